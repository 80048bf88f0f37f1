/*
 * Collects fourteen views of the frag_map layout into final fields of one object rooted at a
 * LinearLayout: seven EditTexts plus an ImageView, three TextViews, two LinearLayouts and a
 * RelativeLayout. inflate turns the layout into views and passes the root to bind. bind checks
 * each id in turn and either builds the object with every view found or throws a
 * NullPointerException carrying the resource name of the first missing id. No field is null on a
 * returned instance, since the constructor is private and is only called after all checks pass.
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

public final class FragMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInitial;

  @NonNull
  public final EditText edtMapPublisher;

  @NonNull
  public final EditText edtMapTitle;

  @NonNull
  public final EditText edtPlaceOfPublication;

  @NonNull
  public final EditText edtScale;

  @NonNull
  public final EditText edtSurname;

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
   * Takes views already checked by bind; the order of the parameters matches the order of the
   * arguments at the call in bind.
   */
  private FragMapBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInitial,
      @NonNull EditText edtMapPublisher, @NonNull EditText edtMapTitle,
      @NonNull EditText edtPlaceOfPublication, @NonNull EditText edtScale,
      @NonNull EditText edtSurname, @NonNull EditText edtYear, @NonNull ImageView imgBack,
      @NonNull TextView lblBack, @NonNull TextView lblSave, @NonNull TextView lblTitle,
      @NonNull LinearLayout lnrBannerAdd, @NonNull LinearLayout lytBack,
      @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.edtInitial = edtInitial;
    this.edtMapPublisher = edtMapPublisher;
    this.edtMapTitle = edtMapTitle;
    this.edtPlaceOfPublication = edtPlaceOfPublication;
    this.edtScale = edtScale;
    this.edtSurname = edtSurname;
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
  public static FragMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for the root's layout params and, when attachToParent is true, as the container
   * the new root is added to.
   */
  @NonNull
  public static FragMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the parent already holds the root when the lookups start;
    // they search only below the root.
    return bind(root);
  }

  @NonNull
  public static FragMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // With fourteen lookups in sequence, a layout missing both edtScale and lblSave reports
    // edtScale, since it is checked first.
    missingId: {
      id = R.id.edtInitial;
      EditText edtInitial = ViewBindings.findChildViewById(rootView, id);
      if (edtInitial == null) {
        break missingId;
      }

      id = R.id.edtMapPublisher;
      EditText edtMapPublisher = ViewBindings.findChildViewById(rootView, id);
      if (edtMapPublisher == null) {
        break missingId;
      }

      id = R.id.edtMapTitle;
      EditText edtMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtMapTitle == null) {
        break missingId;
      }

      id = R.id.edtPlaceOfPublication;
      EditText edtPlaceOfPublication = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaceOfPublication == null) {
        break missingId;
      }

      id = R.id.edtScale;
      EditText edtScale = ViewBindings.findChildViewById(rootView, id);
      if (edtScale == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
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

      // The resource id lyt_back maps to the field lytBack; the field name plays no part in the
      // lookup.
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

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragMapBinding((LinearLayout) rootView, edtInitial, edtMapPublisher, edtMapTitle,
          edtPlaceOfPublication, edtScale, edtSurname, edtYear, imgBack, lblBack, lblSave, lblTitle,
          lnrBannerAdd, lytBack, lytHeader);
    }
    // Reached only through a break, so id is the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
