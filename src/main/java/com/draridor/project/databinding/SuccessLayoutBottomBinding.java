/*
 * Wraps an inflated success_layout_bottom layout and holds typed references to its image, inner
 * linear layout and message text. Callers get an instance from inflate, which inflates the layout
 * and hands the root to bind, or from bind directly on a view that is already inflated. bind looks
 * up each child by id and throws if any is absent, so every field of a returned binding is
 * non-null.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class SuccessLayoutBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout lnrSuccess;

  @NonNull
  public final TextView tvSucceddMsg;

  private SuccessLayoutBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout lnrSuccess, @NonNull TextView tvSucceddMsg) {
    this.rootView = rootView;
    this.imgSuccess = imgSuccess;
    this.lnrSuccess = lnrSuccess;
    this.tvSucceddMsg = tvSucceddMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, and any attaching is done by hand
    // with addView afterwards, so during inflation the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.success_layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessLayoutBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.lnrSuccess;
      LinearLayout lnrSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lnrSuccess == null) {
        break missingId;
      }

      id = R.id.tv_succedd_msg;
      TextView tvSucceddMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSucceddMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the layout's root view to be of that
      // type.
      return new SuccessLayoutBottomBinding((LinearLayout) rootView, imgSuccess, lnrSuccess,
          tvSucceddMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
