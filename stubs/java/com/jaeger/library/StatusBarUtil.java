package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Small replacement for the StatusBarUtil library, which the registry does not serve: makes the
 * status bar translucent over the activity's content, with a black tint of the given alpha, and
 * moves the given view below the bar.
 */
public final class StatusBarUtil {
  private StatusBarUtil() {}

  public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha,
      View needOffsetView) {
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
    if (needOffsetView != null
        && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
      int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
      ViewGroup.MarginLayoutParams params =
          (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
      params.topMargin += height;
      needOffsetView.setLayoutParams(params);
    }
  }
}
