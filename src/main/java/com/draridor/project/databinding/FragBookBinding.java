/*
 * Gives typed, final references to the views of the frag_book layout, so callers can use its 28
 * child views without looking each one up again. A caller either uses an inflate method, which
 * inflates the layout and passes the new root to bind, or calls bind directly on a view that
 * already holds this layout. bind resolves every id in a fixed order. It then either builds an
 * instance through the private constructor or throws on the first id it cannot find. An instance
 * holds no state beyond these references, and getRoot returns the same view that was bound.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragBookBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it receives to LinearLayout, so a layout
   * whose root is another class cannot produce an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is public and final and is set once by the constructor from a lookup that bind
   * has already checked for null, so it stays non-null for the life of the binding.
   */
  @NonNull
  public final EditText edtBookAccessedDate;

  @NonNull
  public final EditText edtBookPublisher;

  @NonNull
  public final EditText edtEdition;

  @NonNull
  public final EditText edtInitial;

  @NonNull
  public final EditText edtPlaceOfPublication;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final EditText edtYear;

  /**
   * The id imgBack is also bound by the category-list binding; each lookup searches only below its
   * own root view, so the two layouts never return each other's views.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final TextView lblAuthor;

  @NonNull
  public final TextView lblBack;

  @NonNull
  public final TextView lblEditor;

  @NonNull
  public final TextView lblNoAuthor;

  @NonNull
  public final TextView lblOnline;

  @NonNull
  public final TextView lblPrint;

  @NonNull
  public final TextView lblSave;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout lnrBannerAdd;

  @NonNull
  public final LinearLayout lytAccessedDate;

  @NonNull
  public final LinearLayout lytAuthor;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final LinearLayout lytEdition;

  @NonNull
  public final RelativeLayout lytHeader;

  @NonNull
  public final LinearLayout lytSurnames;

  @NonNull
  public final LinearLayout lytTab;

  @NonNull
  public final RecyclerView rcvAddLayouts;

  /**
   * Private, so bind is the only way in, and no instance can exist with a missing view.
   */
  private FragBookBinding(@NonNull LinearLayout rootView, @NonNull EditText edtBookAccessedDate,
      @NonNull EditText edtBookPublisher, @NonNull EditText edtEdition,
      @NonNull EditText edtInitial, @NonNull EditText edtPlaceOfPublication,
      @NonNull EditText edtSurname, @NonNull EditText edtTitle, @NonNull EditText edtUrl,
      @NonNull EditText edtYear, @NonNull ImageView imgBack, @NonNull ImageView imgPlus,
      @NonNull TextView lblAuthor, @NonNull TextView lblBack, @NonNull TextView lblEditor,
      @NonNull TextView lblNoAuthor, @NonNull TextView lblOnline, @NonNull TextView lblPrint,
      @NonNull TextView lblSave, @NonNull TextView lblTitle, @NonNull LinearLayout lnrBannerAdd,
      @NonNull LinearLayout lytAccessedDate, @NonNull LinearLayout lytAuthor,
      @NonNull LinearLayout lytBack, @NonNull LinearLayout lytEdition,
      @NonNull RelativeLayout lytHeader, @NonNull LinearLayout lytSurnames,
      @NonNull LinearLayout lytTab, @NonNull RecyclerView rcvAddLayouts) {
    this.rootView = rootView;
    this.edtBookAccessedDate = edtBookAccessedDate;
    this.edtBookPublisher = edtBookPublisher;
    this.edtEdition = edtEdition;
    this.edtInitial = edtInitial;
    this.edtPlaceOfPublication = edtPlaceOfPublication;
    this.edtSurname = edtSurname;
    this.edtTitle = edtTitle;
    this.edtUrl = edtUrl;
    this.edtYear = edtYear;
    this.imgBack = imgBack;
    this.imgPlus = imgPlus;
    this.lblAuthor = lblAuthor;
    this.lblBack = lblBack;
    this.lblEditor = lblEditor;
    this.lblNoAuthor = lblNoAuthor;
    this.lblOnline = lblOnline;
    this.lblPrint = lblPrint;
    this.lblSave = lblSave;
    this.lblTitle = lblTitle;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lytAccessedDate = lytAccessedDate;
    this.lytAuthor = lytAuthor;
    this.lytBack = lytBack;
    this.lytEdition = lytEdition;
    this.lytHeader = lytHeader;
    this.lytSurnames = lytSurnames;
    this.lytTab = lytTab;
    this.rcvAddLayouts = rcvAddLayouts;
  }

  /**
   * Returns the object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the inflater has no parent to build LayoutParams from,
    // so the layout_ attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent, and
    // bind needs the layout's own root; when attaching is wanted, it is done by hand on the next
    // line.
    View root = inflater.inflate(R.layout.frag_book, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing id throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * rootView must hold the frag_book hierarchy; each id is searched among its descendants through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragBookBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The return inside this block is reached only when every lookup succeeds; any break skips it
    // with id left on the failing lookup. For example, if both edtEdition and lytTab are absent,
    // id ends as R.id.edtEdition because that lookup comes first, and only that one is reported.
    missingId: {
      id = R.id.edtBookAccessedDate;
      // findChildViewById is generic, so its result is cast to the local's declared type; a view
      // with this id but of another class raises ClassCastException here instead of returning
      // null.
      EditText edtBookAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtBookAccessedDate == null) {
        break missingId;
      }

      id = R.id.edtBookPublisher;
      EditText edtBookPublisher = ViewBindings.findChildViewById(rootView, id);
      if (edtBookPublisher == null) {
        break missingId;
      }

      id = R.id.edtEdition;
      EditText edtEdition = ViewBindings.findChildViewById(rootView, id);
      if (edtEdition == null) {
        break missingId;
      }

      id = R.id.edtInitial;
      EditText edtInitial = ViewBindings.findChildViewById(rootView, id);
      if (edtInitial == null) {
        break missingId;
      }

      id = R.id.edtPlaceOfPublication;
      EditText edtPlaceOfPublication = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaceOfPublication == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edtUrl;
      EditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.edtYear;
      EditText edtYear = ViewBindings.findChildViewById(rootView, id);
      if (edtYear == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.lblAuthor;
      TextView lblAuthor = ViewBindings.findChildViewById(rootView, id);
      if (lblAuthor == null) {
        break missingId;
      }

      id = R.id.lblBack;
      TextView lblBack = ViewBindings.findChildViewById(rootView, id);
      if (lblBack == null) {
        break missingId;
      }

      id = R.id.lblEditor;
      TextView lblEditor = ViewBindings.findChildViewById(rootView, id);
      if (lblEditor == null) {
        break missingId;
      }

      id = R.id.lblNoAuthor;
      TextView lblNoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (lblNoAuthor == null) {
        break missingId;
      }

      id = R.id.lblOnline;
      TextView lblOnline = ViewBindings.findChildViewById(rootView, id);
      if (lblOnline == null) {
        break missingId;
      }

      id = R.id.lblPrint;
      TextView lblPrint = ViewBindings.findChildViewById(rootView, id);
      if (lblPrint == null) {
        break missingId;
      }

      id = R.id.lblSave;
      TextView lblSave = ViewBindings.findChildViewById(rootView, id);
      if (lblSave == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lnrBannerAdd;
      LinearLayout lnrBannerAdd = ViewBindings.findChildViewById(rootView, id);
      if (lnrBannerAdd == null) {
        break missingId;
      }

      id = R.id.lytAccessedDate;
      LinearLayout lytAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (lytAccessedDate == null) {
        break missingId;
      }

      id = R.id.lytAuthor;
      LinearLayout lytAuthor = ViewBindings.findChildViewById(rootView, id);
      if (lytAuthor == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.lytEdition;
      LinearLayout lytEdition = ViewBindings.findChildViewById(rootView, id);
      if (lytEdition == null) {
        break missingId;
      }

      id = R.id.lytHeader;
      RelativeLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }

      id = R.id.lytSurnames;
      LinearLayout lytSurnames = ViewBindings.findChildViewById(rootView, id);
      if (lytSurnames == null) {
        break missingId;
      }

      id = R.id.lytTab;
      LinearLayout lytTab = ViewBindings.findChildViewById(rootView, id);
      if (lytTab == null) {
        break missingId;
      }

      id = R.id.rcvAddLayouts;
      RecyclerView rcvAddLayouts = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddLayouts == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new FragBookBinding((LinearLayout) rootView, edtBookAccessedDate, edtBookPublisher,
          edtEdition, edtInitial, edtPlaceOfPublication, edtSurname, edtTitle, edtUrl, edtYear,
          imgBack, imgPlus, lblAuthor, lblBack, lblEditor, lblNoAuthor, lblOnline, lblPrint, lblSave,
          lblTitle, lnrBannerAdd, lytAccessedDate, lytAuthor, lytBack, lytEdition, lytHeader,
          lytSurnames, lytTab, rcvAddLayouts);
    }
    // getResourceName gives the full name in package:type/entry form, such as one ending in
    // ":id/edtUrl", which makes the failing view clear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches the case it reports: a required view was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
