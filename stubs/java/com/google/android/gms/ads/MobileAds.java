package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: initialising it does
 * nothing, and the app shows no AdMob view.
 */
public final class MobileAds {
  private MobileAds() {}

  public static void initialize(Context context) {}
}
