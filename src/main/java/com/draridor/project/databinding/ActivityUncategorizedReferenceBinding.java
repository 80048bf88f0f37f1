/*
 * Binds the activity_uncategorized_reference layout: btnFalse, btnTrue, imgBack, lblBack,
 * lblTitle, lytBack and lytHeader, held beside a LinearLayout root. inflate builds the tree and
 * hands the root to bind. bind checks the seven ids in that order and builds the object only when
 * every lookup succeeds. The fields are final and set once, and a missing id is reported by name
 * through a NullPointerException.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class ActivityUncategorizedReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFalse;

  @NonNull
  public final ImageView btnTrue;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lblBack;

  @NonNull
  public final TextView lblTitle;

  /**
   * Declared here as LinearLayout, unlike the TextView field of the same name in
   * ActivitySubscriptionBinding. The view type behind R.id.lytBack depends on the layout being
   * bound, and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final RelativeLayout lytHeader;

  /**
   * Private, so instances come only from bind; the three ImageView parameters share a type, so
   * their order must match the field order.
   */
  private ActivityUncategorizedReferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFalse, @NonNull ImageView btnTrue, @NonNull ImageView imgBack,
      @NonNull TextView lblBack, @NonNull TextView lblTitle, @NonNull LinearLayout lytBack,
      @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.btnFalse = btnFalse;
    this.btnTrue = btnTrue;
    this.imgBack = imgBack;
    this.lblBack = lblBack;
    this.lblTitle = lblTitle;
    this.lytBack = lytBack;
    this.lytHeader = lytHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUncategorizedReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUncategorizedReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, and attaches by hand below;
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_uncategorized_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUncategorizedReferenceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookups run in field order. Example: with imgBack missing, btnFalse and btnTrue are found,
    // id becomes R.id.imgBack, the break skips the last four lookups, and the error names imgBack.
    missingId: {
      id = R.id.btnFalse;
      // The found view is cast to ImageView on assignment, so R.id.btnFalse must be on an
      // ImageView or a subclass of it.
      ImageView btnFalse = ViewBindings.findChildViewById(rootView, id);
      if (btnFalse == null) {
        break missingId;
      }

      id = R.id.btnTrue;
      ImageView btnTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnTrue == null) {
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

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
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

      // The root must be a LinearLayout; every other argument is non-null here because each null
      // led to the break above.
      return new ActivityUncategorizedReferenceBinding((LinearLayout) rootView, btnFalse, btnTrue,
          imgBack, lblBack, lblTitle, lytBack, lytHeader);
    }
    // Builds the error text from the name of the first id that returned null, in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
