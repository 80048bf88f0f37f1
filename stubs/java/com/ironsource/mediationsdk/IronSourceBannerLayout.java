package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the ironSource banner view (see IronSource): an empty frame that holds no ad and
 * leaves its parent when destroyed.
 */
public class IronSourceBannerLayout extends FrameLayout {
  public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
    super(activity);
  }

  void destroy() {
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
  }
}
