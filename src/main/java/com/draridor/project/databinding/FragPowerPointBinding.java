/*
 * Gives typed, non-null references to the views of the frag_power_point layout: six text inputs, a
 * back control, labels, and header and banner containers under a LinearLayout root. inflate builds
 * that layout and hands the root to bind, and bind can also be called directly on an existing view
 * tree. All lookups happen once, in bind, so the public fields stay set for the life of the
 * instance.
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

public final class FragPowerPointBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInitial;

  @NonNull
  public final EditText edtPowerPointAccessedDate;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final EditText edtTitle;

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
   * Private, so every instance comes from bind, after all thirteen required views have been found.
   */
  private FragPowerPointBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInitial,
      @NonNull EditText edtPowerPointAccessedDate, @NonNull EditText edtSurname,
      @NonNull EditText edtTitle, @NonNull EditText edtUrl, @NonNull EditText edtYear,
      @NonNull ImageView imgBack, @NonNull TextView lblBack, @NonNull TextView lblSave,
      @NonNull TextView lblTitle, @NonNull LinearLayout lnrBannerAdd, @NonNull LinearLayout lytBack,
      @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.edtInitial = edtInitial;
    this.edtPowerPointAccessedDate = edtPowerPointAccessedDate;
    this.edtSurname = edtSurname;
    this.edtTitle = edtTitle;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FragPowerPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build matching layout params, and the inflater
   * never attaches. The root is added with addView here, and only when attachToParent is true, so
   * a non-null parent is required in that case.
   */
  @NonNull
  public static FragPowerPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_power_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is set before each lookup, so a null result breaks out of the labelled block
   * with id still naming the absent view. Only the first missing view is reported.
   * findChildViewById searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static FragPowerPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtInitial;
      EditText edtInitial = ViewBindings.findChildViewById(rootView, id);
      if (edtInitial == null) {
        break missingId;
      }

      id = R.id.edtPowerPointAccessedDate;
      EditText edtPowerPointAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtPowerPointAccessedDate == null) {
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

      // The root is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException.
      return new FragPowerPointBinding((LinearLayout) rootView, edtInitial,
          edtPowerPointAccessedDate, edtSurname, edtTitle, edtUrl, edtYear, imgBack, lblBack,
          lblSave, lblTitle, lnrBannerAdd, lytBack, lytHeader);
    }
    // Turns the numeric id into its full resource name for the message. For example, if edtUrl is
    // absent, the exception ends with that id's name in package:id/edtUrl form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
