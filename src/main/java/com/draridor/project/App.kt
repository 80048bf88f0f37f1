/*
 * Sets up the app process and holds data shared across screens. On start it registers lifecycle
 * callbacks that pass each activity's resume and pause to IronSource, initializes Google Mobile
 * Ads, installs a default font through ViewPump and Calligraphy, configures EasyPrefs, publishes
 * itself in the companion `instance`, and then starts IronSource for interstitial and banner ads.
 * Screens store project, stats and category lists in the instance fields and read them back later,
 * while `citationStyle` lives on the companion. Prefs must be built before anything reads
 * preferences, which is why that step comes early in onCreate.
 */
package com.draridor.project

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDex
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.draridor.project.framework.CitationStyleResponse
import com.draridor.project.framework.GetProjectData
import com.draridor.project.framework.ProjectStatsResponse
import com.draridor.project.framework.category
import com.draridor.project.helper.PrefKeys
import com.google.android.gms.ads.MobileAds
import com.ironsource.mediationsdk.IronSource
import com.pixplicity.easyprefs.library.Prefs
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class App : Application(),
    PurchasesUpdatedListener {
    private val TAG = ".MyApplicationName"
    var isLocal: Boolean? = false
    /**
     * The setters below store the caller's list itself rather than a copy, so later changes made
     * by the caller show up here too.
     */
    var arrProjects: ArrayList<GetProjectData> = ArrayList()
    var arrProjectStats: ArrayList<ProjectStatsResponse.Data> = ArrayList()
    var arrayCategories: ArrayList<category> = ArrayList()

    override fun onCreate() {
        super.onCreate()

        // Registered first so that the activity created at launch also has its resume and pause
        // forwarded to IronSource.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        MultiDex.install(this)
        MobileAds.initialize(this)
        // The default font reaches only views inflated through a ViewPumpContextWrapper, as
        // BaseActivity.attachBaseContext sets up; views with their own fontPath attribute keep
        // that font.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/Museo_Slab_500.otf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )

        MultiDex.install(applicationContext)
        // Every Prefs call, such as those in getUserId_2 and BaseActivity.onCreate, depends on
        // this builder having run first.
        Prefs.Builder()
            .setContext(this)
            .setMode(Context.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()

        initApplication()

        IronSource.init(
            this,
            resources.getString(R.string.ad_id),
            IronSource.AD_UNIT.INTERSTITIAL,
            IronSource.AD_UNIT.BANNER
        )
    }

    /**
     * Returns the saved user id, or an empty string when none has been stored.
     */
    fun getUserId_2(): String {
        val userId = Prefs.getString(PrefKeys.USER_ID, "")
        return userId
    }

    private fun initApplication() {
        instance = this
    }

    /**
     * Returns this same object; the companion's version returns the nullable shared `instance`
     * instead.
     */
    fun getInstance(): App {
        return this
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {

    }

    fun setProjectData(arrayProjectData: ArrayList<GetProjectData>) {
        this.arrProjects = arrayProjectData
    }
    fun setStatsData(arrayStatsData: ArrayList<ProjectStatsResponse.Data>) {
        arrProjectStats = arrayStatsData
    }

    /**
     * `instance` stays null until onCreate reaches initApplication; Java callers see the companion
     * getter as instanceOrNull.
     */
    companion object {
        var instance: App? = null
        @JvmName("instanceOrNull") fun getInstance(): App? = instance
        var citationStyle: ArrayList<CitationStyleResponse.Data.Style>? = null
    }

    /**
     * Forwards only resume and pause to IronSource; the other callbacks are left empty.
     */
    private class AdjustLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            IronSource.onResume(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            IronSource.onPause(activity)
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

}
