/*
 * Binds three views of the frag_barcoad_scanner layout to fields: an image, a text label and the
 * header container. inflate builds the tree and passes its root to bind. bind either returns a
 * complete binding or throws, naming the first missing ID.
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

public final class FragBarcoadScannerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it must be a LinearLayout because of the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RelativeLayout lytHeader;

  /**
   * Reached only from bind, with all three views already found.
   */
  private FragBarcoadScannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView lblTitle, @NonNull RelativeLayout lytHeader) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lblTitle = lblTitle;
    this.lytHeader = lytHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBarcoadScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBarcoadScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only supplies layout params, and
    // addView below does the attach when requested.
    View root = inflater.inflate(R.layout.frag_barcoad_scanner, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBarcoadScannerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The only way out without returning is break, which leaves id set to the lookup that failed.
    missingId: {
      // The order is imgBack, lblTitle, lytHeader, so if imgBack is missing, the other two are
      // never looked up.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      // Throws ClassCastException here if the root is not a LinearLayout, even though all three
      // children were found.
      return new FragBarcoadScannerBinding((LinearLayout) rootView, imgBack, lblTitle, lytHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view, not its integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
