/*
 * Holds typed references to the views of the frag_kindle layout, so callers can reach them without
 * doing their own lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up fifteen child views by id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. A successful bind hands every view to the private
 * constructor, so each instance has all of its fields set. The root must be a LinearLayout,
 * because bind casts it to one.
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

/**
 * Instances are immutable: every field is final and is set once in the constructor.
 */
public final class FragKindleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInitial;

  @NonNull
  public final EditText edtKindleAccessedDate;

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
  public final ImageView imgKindlePlus;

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

  @NonNull
  public final RecyclerView rcvAddLayoutsKindle;

  /**
   * Private, so bind is the only way to get an instance; it passes views that it has already
   * checked are non-null.
   */
  private FragKindleBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInitial,
      @NonNull EditText edtKindleAccessedDate, @NonNull EditText edtSurname,
      @NonNull EditText edtTitle, @NonNull EditText edtUrl, @NonNull EditText edtYear,
      @NonNull ImageView imgBack, @NonNull ImageView imgKindlePlus, @NonNull TextView lblBack,
      @NonNull TextView lblSave, @NonNull TextView lblTitle, @NonNull LinearLayout lnrBannerAdd,
      @NonNull LinearLayout lytBack, @NonNull RelativeLayout lytHeader,
      @NonNull RecyclerView rcvAddLayoutsKindle) {
    this.rootView = rootView;
    this.edtInitial = edtInitial;
    this.edtKindleAccessedDate = edtKindleAccessedDate;
    this.edtSurname = edtSurname;
    this.edtTitle = edtTitle;
    this.edtUrl = edtUrl;
    this.edtYear = edtYear;
    this.imgBack = imgBack;
    this.imgKindlePlus = imgKindlePlus;
    this.lblBack = lblBack;
    this.lblSave = lblSave;
    this.lblTitle = lblTitle;
    this.lnrBannerAdd = lnrBannerAdd;
    this.lytBack = lytBack;
    this.lytHeader = lytHeader;
    this.rcvAddLayoutsKindle = rcvAddLayoutsKindle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent, so the root gets no layout params
   * from a container and is not attached anywhere.
   */
  @NonNull
  public static FragKindleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKindleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, yet it still returns the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.frag_kindle, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a caller that asks to attach must also supply
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree. Lookups run in declaration order, so when several views
   * are missing the exception names the first one in this list.
   */
  @NonNull
  public static FragKindleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // When every lookup succeeds, control falls through to the return at the end of the block. Any
    // break skips that return and lands at the exception, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.edtInitial;
      EditText edtInitial = ViewBindings.findChildViewById(rootView, id);
      if (edtInitial == null) {
        break missingId;
      }

      id = R.id.edtKindleAccessedDate;
      EditText edtKindleAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtKindleAccessedDate == null) {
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

      id = R.id.imgKindlePlus;
      ImageView imgKindlePlus = ViewBindings.findChildViewById(rootView, id);
      if (imgKindlePlus == null) {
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

      // The resource id is lyt_back while the field is lytBack; the lookup uses the id, so
      // renaming the field does not change which view is found.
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

      id = R.id.rcvAddLayoutsKindle;
      RecyclerView rcvAddLayoutsKindle = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddLayoutsKindle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed a view from another layout.
      return new FragKindleBinding((LinearLayout) rootView, edtInitial, edtKindleAccessedDate,
          edtSurname, edtTitle, edtUrl, edtYear, imgBack, imgKindlePlus, lblBack, lblSave, lblTitle,
          lnrBannerAdd, lytBack, lytHeader, rcvAddLayoutsKindle);
    }
    // For example, if lblSave was not found, id equals R.id.lblSave and getResourceName returns
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
