/*
 * Gives typed references to the views of the frag_interview layout, letting a fragment or activity
 * reach its fields and header without repeated id lookups. Control flows from either inflate
 * method into bind, or straight into bind when the caller already has a root view. bind searches
 * for fourteen required children one at a time and constructs the binding only after all are
 * found, so every public field it hands out is non-null. The first view that cannot be found stops
 * the search and turns into a NullPointerException carrying that view's resource name.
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
 * Cannot be built from outside, since the constructor is private; bind is the only path to an
 * instance and it guarantees every view exists.
 */
public final class FragInterviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts the passed root, the frag_interview layout must have a
   * LinearLayout as its top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDateOfTransmission;

  @NonNull
  public final EditText edtInterVieweeInitials;

  @NonNull
  public final EditText edtInterVieweeSurname;

  @NonNull
  public final EditText edtInterviewTitle;

  @NonNull
  public final EditText edtInterviewYear;

  @NonNull
  public final EditText edtInterviewer;

  @NonNull
  public final EditText edtTypeOfInterview;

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
   * Plain assignment of already checked views; it adds no checks, so any new field must also be
   * looked up and null-checked in bind.
   */
  private FragInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDateOfTransmission, @NonNull EditText edtInterVieweeInitials,
      @NonNull EditText edtInterVieweeSurname, @NonNull EditText edtInterviewTitle,
      @NonNull EditText edtInterviewYear, @NonNull EditText edtInterviewer,
      @NonNull EditText edtTypeOfInterview, @NonNull ImageView imgBack, @NonNull TextView lblBack,
      @NonNull TextView lblSave, @NonNull TextView lblTitle, @NonNull LinearLayout lnrBannerAdd,
      @NonNull LinearLayout lytBack, @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.edtDateOfTransmission = edtDateOfTransmission;
    this.edtInterVieweeInitials = edtInterVieweeInitials;
    this.edtInterVieweeSurname = edtInterVieweeSurname;
    this.edtInterviewTitle = edtInterviewTitle;
    this.edtInterviewYear = edtInterviewYear;
    this.edtInterviewer = edtInterviewer;
    this.edtTypeOfInterview = edtTypeOfInterview;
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

  @NonNull
  public static FragInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout parameters
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching the root while still using parent for
    // layout parameters; the attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes bind throw here, after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragInterviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups follow the field order and each one sets id first, so a break leaves id on the
    // failed view: if edtDateOfTransmission and edtInterVieweeInitials are found but
    // edtInterVieweeSurname is not, id is R.id.edtInterVieweeSurname and the remaining eleven
    // lookups are skipped.
    missingId: {
      id = R.id.edtDateOfTransmission;
      EditText edtDateOfTransmission = ViewBindings.findChildViewById(rootView, id);
      if (edtDateOfTransmission == null) {
        break missingId;
      }

      id = R.id.edtInterVieweeInitials;
      EditText edtInterVieweeInitials = ViewBindings.findChildViewById(rootView, id);
      if (edtInterVieweeInitials == null) {
        break missingId;
      }

      id = R.id.edtInterVieweeSurname;
      EditText edtInterVieweeSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtInterVieweeSurname == null) {
        break missingId;
      }

      id = R.id.edtInterviewTitle;
      EditText edtInterviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtInterviewTitle == null) {
        break missingId;
      }

      id = R.id.edtInterviewYear;
      EditText edtInterviewYear = ViewBindings.findChildViewById(rootView, id);
      if (edtInterviewYear == null) {
        break missingId;
      }

      id = R.id.edtInterviewer;
      EditText edtInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (edtInterviewer == null) {
        break missingId;
      }

      id = R.id.edtTypeOfInterview;
      EditText edtTypeOfInterview = ViewBindings.findChildViewById(rootView, id);
      if (edtTypeOfInterview == null) {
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

      // Only reached after all fourteen lookups succeeded; the cast throws if the root given to
      // bind is not a LinearLayout.
      return new FragInterviewBinding((LinearLayout) rootView, edtDateOfTransmission,
          edtInterVieweeInitials, edtInterVieweeSurname, edtInterviewTitle, edtInterviewYear,
          edtInterviewer, edtTypeOfInterview, imgBack, lblBack, lblSave, lblTitle, lnrBannerAdd,
          lytBack, lytHeader);
    }
    // Resolves the saved id to its resource name so the thrown message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
