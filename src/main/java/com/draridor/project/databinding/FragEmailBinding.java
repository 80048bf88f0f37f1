/*
 * Binds the frag_email layout: inflate builds the view tree, and bind resolves thirteen named
 * child views and passes them, with the LinearLayout root, to the private constructor. Lookups run
 * in the listed order and stop at the first absent view, which bind reports by its resource name
 * in a NullPointerException. A returned binding therefore always has every field set. The steps
 * match FragDistertationBinding, with a different set of fields.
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

public final class FragEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEmailAccessedDate;

  @NonNull
  public final EditText edtRecipient;

  @NonNull
  public final EditText edtSenderInitial;

  @NonNull
  public final EditText edtSenderSurname;

  @NonNull
  public final EditText edtSubject;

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

  private FragEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText edtEmailAccessedDate,
      @NonNull EditText edtRecipient, @NonNull EditText edtSenderInitial,
      @NonNull EditText edtSenderSurname, @NonNull EditText edtSubject, @NonNull EditText edtYear,
      @NonNull ImageView imgBack, @NonNull TextView lblBack, @NonNull TextView lblSave,
      @NonNull TextView lblTitle, @NonNull LinearLayout lnrBannerAdd,
      @NonNull LinearLayout lytBack, @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.edtEmailAccessedDate = edtEmailAccessedDate;
    this.edtRecipient = edtRecipient;
    this.edtSenderInitial = edtSenderInitial;
    this.edtSenderSurname = edtSenderSurname;
    this.edtSubject = edtSubject;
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

  @NonNull
  public static FragEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view, which bind
    // needs; attaching here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.frag_email, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEmailBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that after a break it identifies the missing view for the
    // message.
    int id;
    // A failed lookup breaks to the code after this block and skips the remaining lookups; if
    // edtSubject and lytHeader are both absent, only edtSubject is reported.
    missingId: {
      id = R.id.edtEmailAccessedDate;
      // The result is assigned as EditText, so a view of another type under this id raises a
      // ClassCastException rather than returning null.
      EditText edtEmailAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAccessedDate == null) {
        break missingId;
      }

      id = R.id.edtRecipient;
      EditText edtRecipient = ViewBindings.findChildViewById(rootView, id);
      if (edtRecipient == null) {
        break missingId;
      }

      id = R.id.edtSenderInitial;
      EditText edtSenderInitial = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderInitial == null) {
        break missingId;
      }

      id = R.id.edtSenderSurname;
      EditText edtSenderSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderSurname == null) {
        break missingId;
      }

      id = R.id.edtSubject;
      EditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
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

      // Reached only when all thirteen lookups succeed; a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new FragEmailBinding((LinearLayout) rootView, edtEmailAccessedDate, edtRecipient,
          edtSenderInitial, edtSenderSurname, edtSubject, edtYear, imgBack, lblBack, lblSave,
          lblTitle, lnrBannerAdd, lytBack, lytHeader);
    }
    // The full resource name, in package:id/entry form, makes the failing view easy to locate in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
