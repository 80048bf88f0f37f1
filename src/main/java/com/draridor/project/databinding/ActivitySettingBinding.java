/*
 * Gives typed access to the views of the activity_setting layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up bannerAds and then fragContainerSetting
 * by id, and wraps the root and both views in one immutable object. If either view is missing it
 * throws instead, so a caller never holds a partly filled binding.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final FrameLayout fragContainerSetting;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerAds, @NonNull FrameLayout fragContainerSetting) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.fragContainerSetting = fragContainerSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root.
    // Attaching is done by hand below, and passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.fragContainerSetting;
      FrameLayout fragContainerSetting = ViewBindings.findChildViewById(rootView, id);
      if (fragContainerSetting == null) {
        break missingId;
      }

      // The layout's root view must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, bannerAds, fragContainerSetting);
    }
    // If bannerAds is absent, the fragContainerSetting lookup never runs, and the resource name
    // returned here has the package:id/bannerAds form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
