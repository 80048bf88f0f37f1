package com.draridor.project.helper

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.draridor.project.interfaces.onadClose
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

/**
 * IronSource banners and interstitials for the screens. A banner is placed in the given container
 * and returned so that the caller can destroy it on pause.
 */
object AdsHelper {

    fun FrameLayout.setBannerAds(activity: Activity): IronSourceBannerLayout? =
        setBannerAds(this, activity)

    /**
     * A container that is not a FrameLayout gets no banner.
     */
    fun setBannerAds(container: View?, activity: Activity): IronSourceBannerLayout? {
        val frame = container as? FrameLayout ?: return null
        val banner = IronSource.createBanner(activity, ISBannerSize.BANNER)
        frame.removeAllViews()
        frame.addView(banner)
        IronSource.loadBanner(banner)
        return banner
    }

    /**
     * Shows the interstitial that the caller has started loading, and calls back adCloseorFail
     * when it closes or fails, so the caller's flow goes on either way.
     */
    class InterstitialAds {
        fun setAds(activity: Activity, listener: onadClose) {
            IronSource.setInterstitialListener(object : InterstitialListener {
                override fun onInterstitialAdReady() {
                    if (!activity.isFinishing) IronSource.showInterstitial()
                }

                override fun onInterstitialAdLoadFailed(error: IronSourceError) {
                    Log.e("AdsHelper", "interstitial not loaded: $error")
                    listener.adCloseorFail()
                }

                override fun onInterstitialAdClosed() {
                    listener.adCloseorFail()
                }

                override fun onInterstitialAdShowFailed(error: IronSourceError) {
                    listener.adCloseorFail()
                }
            })
        }
    }
}
