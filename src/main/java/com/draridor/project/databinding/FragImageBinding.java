/*
 * Gives typed references to the views of the frag_image layout so callers need not look each one
 * up by id. Both inflate methods end in bind, and a caller can also pass an already inflated root
 * straight to bind. bind searches for every required child in a fixed order and calls the private
 * constructor only once all of them are found, so each public field of a returned object is
 * non-null. If any view is absent, no object is made and a NullPointerException naming the missing
 * id is thrown instead.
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
 * Instances come only from bind, which has checked every view before the constructor runs; the
 * fields are final, so a binding keeps the same views for its whole life.
 */
public final class FragImageBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to LinearLayout, so the layout's top element must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDateOfImage;

  @NonNull
  public final EditText edtImageAccessedDate;

  @NonNull
  public final EditText edtImageUrl;

  @NonNull
  public final EditText edtOriginator;

  @NonNull
  public final EditText edtTitleOfImage;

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
   * Only stores what it is given and does no lookups or checks, leaving the null checks to bind.
   */
  private FragImageBinding(@NonNull LinearLayout rootView, @NonNull EditText edtDateOfImage,
      @NonNull EditText edtImageAccessedDate, @NonNull EditText edtImageUrl,
      @NonNull EditText edtOriginator, @NonNull EditText edtTitleOfImage, @NonNull EditText edtYear,
      @NonNull ImageView imgBack, @NonNull TextView lblBack, @NonNull TextView lblSave,
      @NonNull TextView lblTitle, @NonNull LinearLayout lnrBannerAdd,
      @NonNull LinearLayout lytBack, @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.edtDateOfImage = edtDateOfImage;
    this.edtImageAccessedDate = edtImageAccessedDate;
    this.edtImageUrl = edtImageUrl;
    this.edtOriginator = edtOriginator;
    this.edtTitleOfImage = edtTitleOfImage;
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
  public static FragImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters for the
    // root, and the addView below does any attaching; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step writes id before searching, so after a break id names exactly the failed view:
    // with edtDateOfImage found but edtImageAccessedDate missing, id is R.id.edtImageAccessedDate
    // and the later eleven views are never searched.
    missingId: {
      id = R.id.edtDateOfImage;
      EditText edtDateOfImage = ViewBindings.findChildViewById(rootView, id);
      if (edtDateOfImage == null) {
        break missingId;
      }

      id = R.id.edtImageAccessedDate;
      EditText edtImageAccessedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtImageAccessedDate == null) {
        break missingId;
      }

      id = R.id.edtImageUrl;
      EditText edtImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtImageUrl == null) {
        break missingId;
      }

      id = R.id.edtOriginator;
      EditText edtOriginator = ViewBindings.findChildViewById(rootView, id);
      if (edtOriginator == null) {
        break missingId;
      }

      id = R.id.edtTitleOfImage;
      EditText edtTitleOfImage = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleOfImage == null) {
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

      // Reached only when all thirteen lookups returned a view; the cast requires the passed root
      // to be a LinearLayout.
      return new FragImageBinding((LinearLayout) rootView, edtDateOfImage, edtImageAccessedDate,
          edtImageUrl, edtOriginator, edtTitleOfImage, edtYear, imgBack, lblBack, lblSave, lblTitle,
          lnrBannerAdd, lytBack, lytHeader);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
