/*
 * Binds the views of the frag_annual_report layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each of the twelve required children by ID in a fixed order and calls the
 * private constructor only when all are present; otherwise it throws, naming the first missing ID.
 * Every field is final and set once, so a binding never changes after bind returns.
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

public final class FragAnnualReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind receives it as
   * a plain View and casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null, because bind throws before reaching the constructor
   * if any lookup fails.
   */
  @NonNull
  public final EditText edtCorporate;

  @NonNull
  public final EditText edtPlaceOfPublication;

  @NonNull
  public final EditText edtPublisher;

  @NonNull
  public final EditText edtTitle;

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
   * Private, so instances come only from bind, which has already checked that every argument is a
   * view found under rootView.
   */
  private FragAnnualReportBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCorporate,
      @NonNull EditText edtPlaceOfPublication, @NonNull EditText edtPublisher,
      @NonNull EditText edtTitle, @NonNull EditText edtYear, @NonNull ImageView imgBack,
      @NonNull TextView lblBack, @NonNull TextView lblSave, @NonNull TextView lblTitle,
      @NonNull LinearLayout lnrBannerAdd, @NonNull LinearLayout lytBack,
      @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.edtCorporate = edtCorporate;
    this.edtPlaceOfPublication = edtPlaceOfPublication;
    this.edtPublisher = edtPublisher;
    this.edtTitle = edtTitle;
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
   * Satisfies ViewBinding by returning the same root that inflate created or that the caller
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent, the root's
   * layout_ attributes have no container to be resolved against.
   */
  @NonNull
  public static FragAnnualReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAnnualReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true; parent is given only so the root gets layout
    // params for that container, and the attach is done by addView below.
    View root = inflater.inflate(R.layout.frag_annual_report, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must be a LinearLayout, or the cast in the constructor
   * call throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static FragAnnualReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // This block is left only by break, because a full match returns from inside it; at that point
    // id still holds the ID whose lookup came back null.
    missingId: {
      // The order of the checks decides the report: if edtPublisher and edtYear were both absent,
      // edtPublisher is checked first, so it is the one named.
      id = R.id.edtCorporate;
      EditText edtCorporate = ViewBindings.findChildViewById(rootView, id);
      if (edtCorporate == null) {
        break missingId;
      }

      id = R.id.edtPlaceOfPublication;
      EditText edtPlaceOfPublication = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaceOfPublication == null) {
        break missingId;
      }

      id = R.id.edtPublisher;
      EditText edtPublisher = ViewBindings.findChildViewById(rootView, id);
      if (edtPublisher == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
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

      return new FragAnnualReportBinding((LinearLayout) rootView, edtCorporate,
          edtPlaceOfPublication, edtPublisher, edtTitle, edtYear, imgBack, lblBack, lblSave,
          lblTitle, lnrBannerAdd, lytBack, lytHeader);
    }
    // Gives the full name, e.g. "com.draridor.project:id/edtCorporate", so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never gets a partly filled binding; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
