package com.ironsource.mediationsdk;

/** Stand-in for the ironSource banner size (see IronSource). */
public final class ISBannerSize {
  public static final ISBannerSize BANNER = new ISBannerSize();

  private ISBannerSize() {}
}
