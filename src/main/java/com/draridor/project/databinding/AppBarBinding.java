/*
 * Binds the app_bar layout. Either inflate overload creates the tree and calls bind, which
 * resolves btnDone, imgBack, imgPlus, lblTitle and lytHeader in that order. bind wraps them with
 * the LinearLayout root in an object whose fields never change. If any one of the five views is
 * missing, bind throws NullPointerException naming the first id not found.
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

public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with R.id.btnDone must be a TextView or a subclass of it, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RelativeLayout lytHeader;

  /**
   * Private; the two ImageView parameters, imgBack and imgPlus, are adjacent and share a type, so
   * their order in the call from bind matters.
   */
  private AppBarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
      @NonNull ImageView imgBack, @NonNull ImageView imgPlus, @NonNull TextView lblTitle,
      @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgBack = imgBack;
    this.imgPlus = imgPlus;
    this.lblTitle = lblTitle;
    this.lytHeader = lytHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the root is never attached twice; the addView below attaches it
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if imgPlus is missing, btnDone and imgBack are found, id is left at R.id.imgPlus,
    // lblTitle and lytHeader are never looked up, and the message names imgPlus.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lytHeader;
      RelativeLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new AppBarBinding((LinearLayout) rootView, btnDone, imgBack, imgPlus, lblTitle,
          lytHeader);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
