/*
 * Exposes thirteen views of the frag_mobile_app layout as final fields beneath a LinearLayout
 * root: six EditTexts, an ImageView, three TextViews, two LinearLayouts and a RelativeLayout.
 * Callers either inflate the layout through one of two inflate overloads or pass an existing tree
 * to bind. Both paths end in bind, which looks up each id in declaration order. The object is
 * built only when every lookup succeeds; otherwise a NullPointerException names the first id that
 * is absent.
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

/**
 * Every view field is public and final, so callers read views directly but cannot replace them
 * after binding.
 */
public final class FragMobileAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAppTitle;

  @NonNull
  public final EditText edtDevCompany;

  @NonNull
  public final EditText edtMobileAppAccessedDate;

  @NonNull
  public final EditText edtMobileAppYear;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final EditText edtVersionNumber;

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

  private FragMobileAppBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAppTitle,
      @NonNull EditText edtDevCompany, @NonNull EditText edtMobileAppAccessedDate,
      @NonNull EditText edtMobileAppYear, @NonNull EditText edtUrl,
      @NonNull EditText edtVersionNumber, @NonNull ImageView imgBack, @NonNull TextView lblBack,
      @NonNull TextView lblSave, @NonNull TextView lblTitle, @NonNull LinearLayout lnrBannerAdd,
      @NonNull LinearLayout lytBack, @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.edtAppTitle = edtAppTitle;
    this.edtDevCompany = edtDevCompany;
    this.edtMobileAppAccessedDate = edtMobileAppAccessedDate;
    this.edtMobileAppYear = edtMobileAppYear;
    this.edtUrl = edtUrl;
    this.edtVersionNumber = edtVersionNumber;
    this.imgBack = imgBack;
    this.lblBack = lblBack;
    this.lblSave = lblSave;
    this.lblTitle = lblTitle;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lytBack = lytBack;
    this.lytHeader = lytHeader;
  }

  /**
   * Returns the same instance bind was given, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMobileAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller has to add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragMobileAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind then searches;
    // true would make it return parent instead.
    View root = inflater.inflate(R.layout.frag_mobile_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMobileAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookup order is the six EditTexts first, then imgBack, the three TextViews, the two
    // LinearLayouts, and lytHeader last.
    missingId: {
      id = R.id.edtAppTitle;
      EditText edtAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtAppTitle == null) {
        break missingId;
      }

      id = R.id.edtDevCompany;
      EditText edtDevCompany = ViewBindings.findChildViewById(rootView, id);
      if (edtDevCompany == null) {
        break missingId;
      }

      id = R.id.edtMobileAppAccessedDate;
      EditText edtMobileAppAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileAppAccessedDate == null) {
        break missingId;
      }

      id = R.id.edtMobileAppYear;
      EditText edtMobileAppYear = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileAppYear == null) {
        break missingId;
      }

      id = R.id.edtUrl;
      EditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.edtVersionNumber;
      EditText edtVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtVersionNumber == null) {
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

      // lyt_back and lyt_header are resource ids; the fields that hold these views are named
      // lytBack and lytHeader.
      id = R.id.lyt_back;
      LinearLayout lytBack = ViewBindings.findChildViewById(rootView, id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.lyt_header;
      RelativeLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragMobileAppBinding((LinearLayout) rootView, edtAppTitle, edtDevCompany,
          edtMobileAppAccessedDate, edtMobileAppYear, edtUrl, edtVersionNumber, imgBack, lblBack,
          lblSave, lblTitle, lnrBannerAdd, lytBack, lytHeader);
    }
    // For example, a tree lacking edtVersionNumber but holding every earlier view leaves id at
    // R.id.edtVersionNumber, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
