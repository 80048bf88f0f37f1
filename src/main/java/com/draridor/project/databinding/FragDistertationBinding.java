/*
 * Holds typed references to the views of the frag_distertation layout, so callers can reach them
 * without calling findViewById themselves. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up all twenty named child views in a fixed order and passes them, with
 * the root, to the private constructor. If any lookup fails, bind throws a NullPointerException
 * naming the first missing id, so an instance only exists when every field is non-null. The fields
 * are final, so a binding stays tied to the one tree it was built from.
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

public final class FragDistertationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAccessedDate;

  @NonNull
  public final EditText edtInitial;

  @NonNull
  public final EditText edtLevel;

  @NonNull
  public final EditText edtNameOfUniversity;

  @NonNull
  public final EditText edtPlaceOfUniversity;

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
  public final LinearLayout lytBack;

  @NonNull
  public final RelativeLayout lytHeader;

  @NonNull
  public final LinearLayout lytTab;

  private FragDistertationBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAccessedDate,
      @NonNull EditText edtInitial, @NonNull EditText edtLevel,
      @NonNull EditText edtNameOfUniversity, @NonNull EditText edtPlaceOfUniversity,
      @NonNull EditText edtSurname, @NonNull EditText edtTitle, @NonNull EditText edtUrl,
      @NonNull EditText edtYear, @NonNull ImageView imgBack, @NonNull TextView lblBack,
      @NonNull TextView lblOnline, @NonNull TextView lblPrint, @NonNull TextView lblSave,
      @NonNull TextView lblTitle, @NonNull LinearLayout lnrBannerAdd,
      @NonNull LinearLayout lytAccessedDate, @NonNull LinearLayout lytBack,
      @NonNull RelativeLayout lytHeader, @NonNull LinearLayout lytTab) {
    this.rootView = rootView;
    this.edtAccessedDate = edtAccessedDate;
    this.edtInitial = edtInitial;
    this.edtLevel = edtLevel;
    this.edtNameOfUniversity = edtNameOfUniversity;
    this.edtPlaceOfUniversity = edtPlaceOfUniversity;
    this.edtSurname = edtSurname;
    this.edtTitle = edtTitle;
    this.edtUrl = edtUrl;
    this.edtYear = edtYear;
    this.imgBack = imgBack;
    this.lblBack = lblBack;
    this.lblOnline = lblOnline;
    this.lblPrint = lblPrint;
    this.lblSave = lblSave;
    this.lblTitle = lblTitle;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lytAccessedDate = lytAccessedDate;
    this.lytBack = lytBack;
    this.lytHeader = lytHeader;
    this.lytTab = lytTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDistertationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDistertationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the inflated layout itself;
    // with true, LayoutInflater.inflate would return the parent, and bind would search the wrong
    // tree. The parent is still passed so the root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.frag_distertation, parent, false);
    // An attachToParent of true with a null parent throws a NullPointerException at addView, so
    // callers that attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDistertationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a check breaks out of the block, it still
    // names the view that was not found, which the error path reports.
    int id;
    // Each break jumps past the return to the error path, so the lookups stop at the first absent
    // view and later ones are never tried; if both edtInitial and edtYear are absent, only
    // edtInitial is reported.
    missingId: {
      id = R.id.edtAccessedDate;
      // The generic result is assigned as EditText, so a view of another class under this id fails
      // with a ClassCastException rather than a null.
      EditText edtAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtAccessedDate == null) {
        break missingId;
      }

      id = R.id.edtInitial;
      EditText edtInitial = ViewBindings.findChildViewById(rootView, id);
      if (edtInitial == null) {
        break missingId;
      }

      id = R.id.edtLevel;
      EditText edtLevel = ViewBindings.findChildViewById(rootView, id);
      if (edtLevel == null) {
        break missingId;
      }

      id = R.id.edtNameOfUniversity;
      EditText edtNameOfUniversity = ViewBindings.findChildViewById(rootView, id);
      if (edtNameOfUniversity == null) {
        break missingId;
      }

      id = R.id.edtPlaceOfUniversity;
      EditText edtPlaceOfUniversity = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaceOfUniversity == null) {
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

      id = R.id.lytTab;
      LinearLayout lytTab = ViewBindings.findChildViewById(rootView, id);
      if (lytTab == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a LinearLayout
      // throws a ClassCastException here instead of the missing-view error.
      return new FragDistertationBinding((LinearLayout) rootView, edtAccessedDate, edtInitial,
          edtLevel, edtNameOfUniversity, edtPlaceOfUniversity, edtSurname, edtTitle, edtUrl,
          edtYear, imgBack, lblBack, lblOnline, lblPrint, lblSave, lblTitle, lnrBannerAdd,
          lytAccessedDate, lytBack, lytHeader, lytTab);
    }
    // getResourceName gives the full package:type/entry form, so a missing title field yields a
    // message ending in :id/edtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
