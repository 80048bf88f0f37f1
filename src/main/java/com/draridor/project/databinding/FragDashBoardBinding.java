/*
 * Gives typed, final references to the 8 child views of the frag_dash_board layout, under a
 * LinearLayout root. The inflate methods inflate that layout and hand its root to bind. bind
 * resolves each id in order and either builds the instance or throws NullPointerException naming
 * the first id it could not find.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;
import com.draridor.project.customview.SlideDisableViewpager;

public final class FragDashBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final ImageView imgProjects;

  @NonNull
  public final ImageView imgReferences;

  @NonNull
  public final TextView lblProjects;

  @NonNull
  public final TextView lblReferences;

  @NonNull
  public final LinearLayout lnrProjects;

  @NonNull
  public final LinearLayout lnrReferences;

  /**
   * Typed as SlideDisableViewpager, so the view found under viewPager must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlideDisableViewpager viewPager;

  private FragDashBoardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerAds,
      @NonNull ImageView imgProjects, @NonNull ImageView imgReferences,
      @NonNull TextView lblProjects, @NonNull TextView lblReferences,
      @NonNull LinearLayout lnrProjects, @NonNull LinearLayout lnrReferences,
      @NonNull SlideDisableViewpager viewPager) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.imgProjects = imgProjects;
    this.imgReferences = imgReferences;
    this.lblProjects = lblProjects;
    this.lblReferences = lblReferences;
    this.lnrProjects = lnrProjects;
    this.lnrReferences = lnrReferences;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachToRoot stays false so the returned view is
    // the layout's root, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.frag_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDashBoardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // A break leaves id on the failing lookup; e.g. a missing lnrProjects reports
    // R.id.lnrProjects, and the two lookups after it are skipped.
    missingId: {
      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.imgProjects;
      ImageView imgProjects = ViewBindings.findChildViewById(rootView, id);
      if (imgProjects == null) {
        break missingId;
      }

      id = R.id.imgReferences;
      ImageView imgReferences = ViewBindings.findChildViewById(rootView, id);
      if (imgReferences == null) {
        break missingId;
      }

      id = R.id.lblProjects;
      TextView lblProjects = ViewBindings.findChildViewById(rootView, id);
      if (lblProjects == null) {
        break missingId;
      }

      id = R.id.lblReferences;
      TextView lblReferences = ViewBindings.findChildViewById(rootView, id);
      if (lblReferences == null) {
        break missingId;
      }

      id = R.id.lnrProjects;
      LinearLayout lnrProjects = ViewBindings.findChildViewById(rootView, id);
      if (lnrProjects == null) {
        break missingId;
      }

      id = R.id.lnrReferences;
      LinearLayout lnrReferences = ViewBindings.findChildViewById(rootView, id);
      if (lnrReferences == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SlideDisableViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast only after all 8 lookups succeed, so a non-LinearLayout root gives ClassCastException
      // rather than the missing-view error.
      return new FragDashBoardBinding((LinearLayout) rootView, bannerAds, imgProjects, imgReferences,
          lblProjects, lblReferences, lnrProjects, lnrReferences, viewPager);
    }
    // The resource name is the full package:type/entry form of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
