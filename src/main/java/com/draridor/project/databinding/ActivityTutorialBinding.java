/*
 * Wraps the activity_tutorial layout. inflate creates the tree and always passes through bind,
 * which finds btnClose, indicator, lblDescription, lblTitle and viewPagerSetting by id, in that
 * order. bind stores them with the LinearLayout root in an immutable binding. If any lookup
 * returns null, construction is skipped and a NullPointerException naming the missing id is
 * thrown.
 */
package com.draridor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draridor.project.R;
import com.draridor.project.customview.VerticalViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * CircleIndicator comes from the me.relex.circleindicator library; the layout must declare
   * R.id.indicator on that class for bind's assignment to succeed.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatTextView lblDescription;

  @NonNull
  public final AppCompatTextView lblTitle;

  /**
   * VerticalViewPager is the project's own view class, and bind requires R.id.viewPagerSetting to
   * sit on an instance of it.
   */
  @NonNull
  public final VerticalViewPager viewPagerSetting;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull CircleIndicator indicator,
      @NonNull AppCompatTextView lblDescription, @NonNull AppCompatTextView lblTitle,
      @NonNull VerticalViewPager viewPagerSetting) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.indicator = indicator;
    this.lblDescription = lblDescription;
    this.lblTitle = lblTitle;
    this.viewPagerSetting = viewPagerSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false; when attachToParent
    // is true, parent must not be null for the addView call below.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if the layout lacks viewPagerSetting, the first four lookups succeed but their
    // results are discarded. id stays at R.id.viewPagerSetting, and the thrown message ends in
    // id/viewPagerSetting.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      AppCompatTextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerSetting;
      VerticalViewPager viewPagerSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSetting == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityTutorialBinding((LinearLayout) rootView, btnClose, indicator,
          lblDescription, lblTitle, viewPagerSetting);
    }
    // Runs only after a break, so id is always the last id that was tried and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
