/*
 * Binds the fifteen required views of the frag_blog layout to public final fields: eight EditText
 * inputs plus the header, back, save and banner views. inflate creates the view tree, attaches it
 * to a parent if asked, and passes the root to bind. bind searches the root for each ID in a set
 * order, stopping at the first absent one and throwing with its name. The private constructor runs
 * only after every lookup has succeeded, so callers always get either a full binding or an
 * exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class FragBlogBinding implements ViewBinding {
  /**
   * Private root returned through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is non-null, since bind never reaches the constructor if any lookup returned
   * null.
   */
  @NonNull
  public final EditText edtAccessedDate;

  @NonNull
  public final EditText edtDateOfPost;

  @NonNull
  public final EditText edtInitial;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final EditText edtTitleOfBlogEntry;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lblBack;

  @NonNull
  public final TextView lblSave;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout lnrBannerAdd;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final RelativeLayout lytHeader;

  /**
   * Private, so bind is the sole way to create an instance; the argument order matches the field
   * order, with rootView first.
   */
  private FragBlogBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAccessedDate,
      @NonNull EditText edtDateOfPost, @NonNull EditText edtInitial, @NonNull EditText edtSurname,
      @NonNull EditText edtTitle, @NonNull EditText edtTitleOfBlogEntry, @NonNull EditText edtUrl,
      @NonNull EditText edtYear, @NonNull ImageView imgBack, @NonNull TextView lblBack,
      @NonNull TextView lblSave, @NonNull TextView lblTitle, @NonNull LinearLayout lnrBannerAdd,
      @NonNull LinearLayout lytBack, @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.edtAccessedDate = edtAccessedDate;
    this.edtDateOfPost = edtDateOfPost;
    this.edtInitial = edtInitial;
    this.edtSurname = edtSurname;
    this.edtTitle = edtTitle;
    this.edtTitleOfBlogEntry = edtTitleOfBlogEntry;
    this.edtUrl = edtUrl;
    this.edtYear = edtYear;
    this.imgBack = imgBack;
    this.lblBack = lblBack;
    this.lblSave = lblSave;
    this.lblTitle = lblTitle;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lytBack = lytBack;
    this.lytHeader = lytHeader;
  }

  /**
   * Returns the root this binding was created from, as ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), which leaves the root detached and without
   * parent-based layout params.
   */
  @NonNull
  public static FragBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent; parent only lets the root's layout params be
    // generated for that container.
    View root = inflater.inflate(R.layout.frag_blog, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a layout missing a view is already inside parent when
    // bind throws.
    return bind(root);
  }

  /**
   * Takes any View, but it must be a LinearLayout containing all fifteen IDs, or bind throws
   * NullPointerException for a missing ID or ClassCastException for the wrong root type.
   */
  @NonNull
  public static FragBlogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The successful path returns inside this block, so control falls past it only through break,
    // with id holding the unmatched ID.
    missingId: {
      // Checks follow this order, so if both edtUrl and lytHeader were missing, edtUrl would be
      // named because it is checked earlier.
      id = R.id.edtAccessedDate;
      EditText edtAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtAccessedDate == null) {
        break missingId;
      }

      id = R.id.edtDateOfPost;
      EditText edtDateOfPost = ViewBindings.findChildViewById(rootView, id);
      if (edtDateOfPost == null) {
        break missingId;
      }

      id = R.id.edtInitial;
      EditText edtInitial = ViewBindings.findChildViewById(rootView, id);
      if (edtInitial == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      // Both edtTitle and edtTitleOfBlogEntry are required and must exist under separate IDs.
      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edtTitleOfBlogEntry;
      EditText edtTitleOfBlogEntry = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleOfBlogEntry == null) {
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

      id = R.id.lblBack;
      TextView lblBack = ViewBindings.findChildViewById(rootView, id);
      if (lblBack == null) {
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

      id = R.id.lytBack;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.lytHeader;
      RelativeLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast can still throw if the root
      // is not a LinearLayout.
      return new FragBlogBinding((LinearLayout) rootView, edtAccessedDate, edtDateOfPost,
          edtInitial, edtSurname, edtTitle, edtTitleOfBlogEntry, edtUrl, edtYear, imgBack, lblBack,
          lblSave, lblTitle, lnrBannerAdd, lytBack, lytHeader);
    }
    // Gives the full resource name, e.g. "com.draridor.project:id/edtUrl", so the failure is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Because nothing is returned on this path, no partly bound instance ever escapes; the message
    // is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
