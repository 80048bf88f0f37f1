package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Stand-in for the ironSource ad SDK, an ad service that is not rebuilt here. It keeps the SDK's
 * calling shape and shows no ad: banners stay empty and an interstitial load always reports
 * "no fill" to the listener on the main thread, as the SDK reports a failed load, so the app's
 * flow goes on.
 */
public final class IronSource {
  public enum AD_UNIT { INTERSTITIAL, BANNER }

  private static InterstitialListener interstitialListener;

  private IronSource() {}

  public static void init(Context context, String appKey, AD_UNIT... adUnits) {}

  public static void onResume(Activity activity) {}

  public static void onPause(Activity activity) {}

  public static void setInterstitialListener(InterstitialListener listener) {
    interstitialListener = listener;
  }

  public static void loadInterstitial() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (interstitialListener != null) {
        interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(509, "No ads to show"));
      }
    });
  }

  public static boolean isInterstitialReady() {
    return false;
  }

  public static void showInterstitial() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (interstitialListener != null) {
        interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
      }
    });
  }

  public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
    return new IronSourceBannerLayout(activity, size);
  }

  public static void loadBanner(IronSourceBannerLayout banner) {}

  public static void destroyBanner(IronSourceBannerLayout banner) {
    if (banner != null) {
      banner.destroy();
    }
  }
}
