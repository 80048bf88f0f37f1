/*
 * Binds frag_encyclopedia. inflate builds the layout and passes its root to bind, which resolves
 * 25 child views by id and wraps them with the root. The lookups run in a fixed order: inputs,
 * then labels, the image, the containers and finally the recycler. The first lookup that fails
 * ends the whole bind with an exception naming that id, so callers get either a complete instance
 * or none.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

/**
 * Holds the root and the encyclopedia entry form of frag_encyclopedia. Every field is non-null once bind returns.
 */
public final class FragEncyclopediaBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot, already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve EditText fields from here on are looked up first in bind, in this order. A layout
   * missing an input therefore reports that input before any label or container.
   */
  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final EditText edtInitial;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final EditText edtEntryTitle;

  @NonNull
  public final EditText edtEncycloPediaTitle;

  @NonNull
  public final EditText edtEdition;

  @NonNull
  public final EditText edtPlaceOfPublication;

  @NonNull
  public final EditText edtPlaceOfPublisher;

  @NonNull
  public final EditText edtVolume;

  @NonNull
  public final EditText edtPages;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final EditText edtEncycloPediaAccessedDate;

  /**
   * The six TextViews. Each lookup is typed by the variable it is assigned to, so a view under
   * this id that is not a TextView makes bind fail with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final TextView lblPrintEncyclo;

  @NonNull
  public final TextView lblOnlineEncyclo;

  @NonNull
  public final TextView lblAuthorEncyclo;

  @NonNull
  public final TextView lblEditorEncyclo;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblSave;

  @NonNull
  public final ImageView imgPlus;

  /**
   * bind searches only below rootView, so none of these containers can be the root itself.
   */
  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final LinearLayout lytTab;

  @NonNull
  public final LinearLayout lytPages;

  @NonNull
  public final LinearLayout lytAuthor;

  @NonNull
  public final LinearLayout lytAccessedDate;

  /**
   * This is the last lookup in bind, so it runs only when all 24 earlier views were found.
   */
  @NonNull
  public final RecyclerView rcvAddLayoutsEncylo;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate.
   * bind has already rejected every null, so the 26 references are stored without checks.
   */
  private FragEncyclopediaBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSurname, @NonNull EditText edtInitial, @NonNull EditText edtYear, @NonNull EditText edtEntryTitle, @NonNull EditText edtEncycloPediaTitle, @NonNull EditText edtEdition, @NonNull EditText edtPlaceOfPublication, @NonNull EditText edtPlaceOfPublisher, @NonNull EditText edtVolume, @NonNull EditText edtPages, @NonNull EditText edtUrl, @NonNull EditText edtEncycloPediaAccessedDate, @NonNull TextView lblPrintEncyclo, @NonNull TextView lblOnlineEncyclo, @NonNull TextView lblAuthorEncyclo, @NonNull TextView lblEditorEncyclo, @NonNull TextView lblTitle, @NonNull TextView lblSave, @NonNull ImageView imgPlus, @NonNull LinearLayout lytBack, @NonNull LinearLayout lytTab, @NonNull LinearLayout lytPages, @NonNull LinearLayout lytAuthor, @NonNull LinearLayout lytAccessedDate, @NonNull RecyclerView rcvAddLayoutsEncylo) {
    this.rootView = rootView;
    this.edtSurname = edtSurname;
    this.edtInitial = edtInitial;
    this.edtYear = edtYear;
    this.edtEntryTitle = edtEntryTitle;
    this.edtEncycloPediaTitle = edtEncycloPediaTitle;
    this.edtEdition = edtEdition;
    this.edtPlaceOfPublication = edtPlaceOfPublication;
    this.edtPlaceOfPublisher = edtPlaceOfPublisher;
    this.edtVolume = edtVolume;
    this.edtPages = edtPages;
    this.edtUrl = edtUrl;
    this.edtEncycloPediaAccessedDate = edtEncycloPediaAccessedDate;
    this.lblPrintEncyclo = lblPrintEncyclo;
    this.lblOnlineEncyclo = lblOnlineEncyclo;
    this.lblAuthorEncyclo = lblAuthorEncyclo;
    this.lblEditorEncyclo = lblEditorEncyclo;
    this.lblTitle = lblTitle;
    this.lblSave = lblSave;
    this.imgPlus = imgPlus;
    this.lytBack = lytBack;
    this.lytTab = lytTab;
    this.lytPages = lytPages;
    this.lytAuthor = lytAuthor;
    this.lytAccessedDate = lytAccessedDate;
    this.rcvAddLayoutsEncylo = rcvAddLayoutsEncylo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's layout_
   * attributes are dropped. Use the three-argument form when the result goes into a container.
   */
  @NonNull
  public static FragEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than parent. Attaching
    // afterwards with addView gives the same tree while bind still receives the root. parent must
    // be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.frag_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEncyclopediaBinding bind(@NonNull View rootView) {
    // Each step overwrites id before searching, so when a break leaves the block, id names exactly
    // the view that was absent.
    int id;
    // The labelled block ends only by the return at its bottom or by a break, so the code after it
    // runs only when a lookup came back null.
    missingId: {
      id = R.id.edtSurname;
      // Example: if edtSurname is present but edtInitial is not, the second check breaks with id
      // equal to R.id.edtInitial. The message then ends in that id's resource name, of the form
      // package:id/edtInitial.
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.edtInitial;
      EditText edtInitial = ViewBindings.findChildViewById(rootView, id);
      if (edtInitial == null) {
        break missingId;
      }

      id = R.id.edtYear;
      EditText edtYear = ViewBindings.findChildViewById(rootView, id);
      if (edtYear == null) {
        break missingId;
      }

      id = R.id.edtEntryTitle;
      EditText edtEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtEntryTitle == null) {
        break missingId;
      }

      id = R.id.edtEncycloPediaTitle;
      EditText edtEncycloPediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtEncycloPediaTitle == null) {
        break missingId;
      }

      id = R.id.edtEdition;
      EditText edtEdition = ViewBindings.findChildViewById(rootView, id);
      if (edtEdition == null) {
        break missingId;
      }

      id = R.id.edtPlaceOfPublication;
      EditText edtPlaceOfPublication = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaceOfPublication == null) {
        break missingId;
      }

      id = R.id.edtPlaceOfPublisher;
      EditText edtPlaceOfPublisher = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaceOfPublisher == null) {
        break missingId;
      }

      id = R.id.edtVolume;
      EditText edtVolume = ViewBindings.findChildViewById(rootView, id);
      if (edtVolume == null) {
        break missingId;
      }

      id = R.id.edtPages;
      EditText edtPages = ViewBindings.findChildViewById(rootView, id);
      if (edtPages == null) {
        break missingId;
      }

      id = R.id.edtUrl;
      EditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.edtEncycloPediaAccessedDate;
      EditText edtEncycloPediaAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtEncycloPediaAccessedDate == null) {
        break missingId;
      }

      id = R.id.lblPrintEncyclo;
      TextView lblPrintEncyclo = ViewBindings.findChildViewById(rootView, id);
      if (lblPrintEncyclo == null) {
        break missingId;
      }

      id = R.id.lblOnlineEncyclo;
      TextView lblOnlineEncyclo = ViewBindings.findChildViewById(rootView, id);
      if (lblOnlineEncyclo == null) {
        break missingId;
      }

      id = R.id.lblAuthorEncyclo;
      TextView lblAuthorEncyclo = ViewBindings.findChildViewById(rootView, id);
      if (lblAuthorEncyclo == null) {
        break missingId;
      }

      id = R.id.lblEditorEncyclo;
      TextView lblEditorEncyclo = ViewBindings.findChildViewById(rootView, id);
      if (lblEditorEncyclo == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblSave;
      TextView lblSave = ViewBindings.findChildViewById(rootView, id);
      if (lblSave == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.lytTab;
      LinearLayout lytTab = ViewBindings.findChildViewById(rootView, id);
      if (lytTab == null) {
        break missingId;
      }

      id = R.id.lytPages;
      LinearLayout lytPages = ViewBindings.findChildViewById(rootView, id);
      if (lytPages == null) {
        break missingId;
      }

      id = R.id.lytAuthor;
      LinearLayout lytAuthor = ViewBindings.findChildViewById(rootView, id);
      if (lytAuthor == null) {
        break missingId;
      }

      id = R.id.lytAccessedDate;
      LinearLayout lytAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (lytAccessedDate == null) {
        break missingId;
      }

      id = R.id.rcvAddLayoutsEncylo;
      RecyclerView rcvAddLayoutsEncylo = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddLayoutsEncylo == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type. A wrong root type fails here with ClassCastException.
      return new FragEncyclopediaBinding((LinearLayout) rootView, edtSurname, edtInitial, edtYear, edtEntryTitle, edtEncycloPediaTitle, edtEdition, edtPlaceOfPublication, edtPlaceOfPublisher, edtVolume, edtPages, edtUrl, edtEncycloPediaAccessedDate, lblPrintEncyclo, lblOnlineEncyclo, lblAuthorEncyclo, lblEditorEncyclo, lblTitle, lblSave, imgPlus, lytBack, lytTab, lytPages, lytAuthor, lytAccessedDate, rcvAddLayoutsEncylo);
    }
    // getResourceName gives the package:type/entry form of the id. The failure is thrown as
    // NullPointerException, in keeping with the @NonNull result that bind could not otherwise
    // honour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
