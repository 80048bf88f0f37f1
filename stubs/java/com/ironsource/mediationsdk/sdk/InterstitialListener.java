package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.IronSourceError;

/** Stand-in for the ironSource interstitial callbacks (see IronSource). */
public interface InterstitialListener {
  void onInterstitialAdReady();

  void onInterstitialAdLoadFailed(IronSourceError error);

  void onInterstitialAdClosed();

  void onInterstitialAdShowFailed(IronSourceError error);
}
