/*
 * Presents three subscription plans, loads their prices from Google Play Billing, launches the
 * purchase or plan-change flow, and turns a completed purchase into a server record, stored
 * preferences and navigation to the next screen. onCreate wires the buttons and calls
 * setUpBillingClient. Its connection callback loads SKU details into skuDetails for the buttons
 * and queries existing purchases to restore an active subscription. A new purchase arrives in
 * onPurchasesUpdated and goes through callSubscriptionAPI to the server; only on server success
 * does it reach handleAlreadySubscribe, which acknowledges it and navigates. Shared state lives in
 * Prefs keys such as subscribe_plan, old_purchase_token and is_subscribed, which the click
 * handlers and subscribeClick read back.
 */
package com.draridor.project.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.draridor.project.AppUtil
import com.draridor.project.R
import com.draridor.project.framework.SubscriptionResponse
import com.draridor.project.helper.DialogProgress
import com.draridor.project.helper.PrefKeys
import com.draridor.project.helper.Utils
import com.draridor.project.webapis.WebAPIClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements PurchasesUpdatedListener because setUpBillingClient registers this activity as the
 * billing client's listener, so every purchase-flow result lands in onPurchasesUpdated.
 */
class SubscriptionActivity : AppCompatActivity(), PurchasesUpdatedListener {

    /**
     * Created in setUpBillingClient; buildSkus, subscribeClick and handleAlreadySubscribe must
     * only run after that method, or the lateinit access throws.
     */
    private lateinit var billingClient: BillingClient
    private val context = this
    private val TAG = "SubscriptionActivity"

    /**
     * Play product ids; the same strings are matched in buildSkus to pick a price label and in
     * callSubscriptionAPI to choose plan_id 1, 2 or 3.
     */
    private val month = "com.easyreferencing.month"
    private val halfYear = "com.easyreferencing.halfyear"
    private val year = "com.easyreferencing.year"

    /**
     * Order matters: the click handlers look up subsList[0], [1] and [2] for the monthly,
     * half-year and year buttons.
     */
    private val subsList = arrayListOf(month, halfYear, year)

    /**
     * Empty until the SKU query in buildSkus succeeds, so a plan tap made before then finds no
     * match and does nothing.
     */
    private var skuDetails: MutableList<SkuDetails> = ArrayList()
    /**
     * Assigned in setUpBillingClient; handleAlreadySubscribe passes it to acknowledgePurchase, so
     * it must be set before any purchase is handled.
     */
    private lateinit var acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener
    /**
     * One dialog instance, created lazily and reused by showIroidLoader and closeIroidLoader.
     */
    private var iRoidLoader: DialogProgress? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        findViewById<AppCompatTextView>(R.id.tv_choose_plan_title)?.let {
            it.text = HtmlCompat.fromHtml(
                "<u>Choose a plan to start your 3 day free trail</u>",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

        }
        // Opened from settings: the free-plan and sign-in options are hidden and the header layout
        // is shown; handleAlreadySubscribe also skips its navigation in this mode.
        if (intent.getBooleanExtra("FromSetting", false)) {
            findViewById<AppCompatTextView>(R.id.tv_free_plan).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.appCompatTextView8).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_member_sign_in).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.lytHeader).visibility = View.VISIBLE
        }

        // Handlers are attached before billing starts; until buildSkus fills skuDetails the plan
        // buttons have nothing to launch.
        clicks()
        setUpBillingClient()
    }

    /**
     * Asks the server whether this user already has a subscription. An Active status marks the
     * user subscribed and clears the task to HomeActivity. Any other status, a nonzero error code
     * or a network failure falls back to setting up Play billing.
     */
    private fun checkForSubscription() {
        showIroidLoader()
        if (Utils.isInternetConnected(context)) {
            WebAPIClient.getInstance(context)
                .checkSubscription(AppUtil.getUserId(),
                    object : Callback<SubscriptionResponse> {
                        override fun onResponse(call: Call<SubscriptionResponse>, response: Response<SubscriptionResponse>?) {
                            closeIroidLoader()
                            // A null body only closes the loader; neither navigation nor billing
                            // setup follows.
                            response?.body()?.let {
                                if (it.errorCode?.equals(0) == true) {
                                    if (it.data?.status == "Active") {
                                        Prefs.putBoolean("is_subscribed", true)
                                        startActivity(Intent(this@SubscriptionActivity, HomeActivity::class.java))
                                        finishAffinity()
                                    } else {
                                        setUpBillingClient()
                                    }
                                } else {
                                    setUpBillingClient()
                                }
                            }
                        }

                        override fun onFailure(call: Call<SubscriptionResponse>, t: Throwable?) {
                            closeIroidLoader()
                            t?.printStackTrace()
                            setUpBillingClient()
                        }

                    })
        }
    }

    private fun clicks() {
        findViewById<AppCompatTextView>(R.id.tv_member_sign_in)?.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        findViewById<TextView>(R.id.lytBack).setOnClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.tv_plan_month)?.setOnClickListener {
            // subscribe_plan is written by callSubscriptionAPI after a successful purchase, so
            // tapping the plan already held shows a toast instead of reopening the purchase flow.
            if (Prefs.getString("subscribe_plan", "") != "Monthly") {
                skuDetails.find { it.sku == subsList[0] }?.let {
                    subscribeClick(it)
                }
            } else
                Toast.makeText(this, "You Have Already Purchase This Subscription", Toast.LENGTH_SHORT)
                    .show()
        }
        findViewById<AppCompatTextView>(R.id.tv_plan_half_year)?.setOnClickListener {
            if (Prefs.getString("subscribe_plan", "") != "Half-yearly") {
                skuDetails.find { it.sku == subsList[1] }?.let {
                    subscribeClick(it)
                }
            } else
                Toast.makeText(this, "You Already Purchase This Subscription", Toast.LENGTH_SHORT)
                    .show()
        }
        findViewById<AppCompatTextView>(R.id.tv_plan_year)?.setOnClickListener {
            if (Prefs.getString("subscribe_plan", "") != "Yearly") {
                skuDetails.find { it.sku == subsList[2] }?.let {
                    subscribeClick(it)
                }
            } else
                Toast.makeText(this, "You Have Already Purchase This Subscription", Toast.LENGTH_SHORT)
                    .show()
        }
        findViewById<AppCompatTextView>(R.id.tv_terms_of_service)?.setOnClickListener {
            Utils.showCustomTab(context, "https://subscriptions.example/#/term_condition")
        }
        findViewById<AppCompatTextView>(R.id.tv_privacy_policy)?.setOnClickListener {
            Utils.showCustomTab(context, "https://subscriptions.example/#/privacy")
        }
        // Skipping the plans: with no intro flag stored, the default "0" sends the user to the
        // tutorial first, otherwise straight home; finishAffinity then closes this activity and
        // those below it.
        findViewById<AppCompatTextView>(R.id.tv_free_plan).setOnClickListener {
            if (Prefs.getString(PrefKeys.IS_FIRST_TIME_INTRO, "0") == "0") {
                startActivity(Intent(this, TutorialActivity::class.java))
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
            }
            finishAffinity()
        }
    }

    // With a stored purchase token the flow replaces the existing subscription
    private fun subscribeClick(skuDetail: SkuDetails) {
        val billingFlowParams: BillingFlowParams
        Log.e("PREVIOUS TOKEN", if (Prefs.getString("old_purchase_token", "") == "") "none" else "present")
        // An empty stored token means a fresh purchase; a token saved by handleAlreadySubscribe or
        // callSubscriptionAPI makes this a plan change.
        if (Prefs.getString("old_purchase_token", "") == "") {
            billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetail)
                .build()
        } else {
            billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetail)
                .setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldSkuPurchaseToken(Prefs.getString("old_purchase_token", ""))
                        .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                        .build()
                )
                .build()
        }
        // launchBillingFlow only reports whether the flow could start; the purchase outcome
        // arrives later in onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(context, billingFlowParams)
        handleError(billingResult.responseCode)
    }

    /**
     * Only logs the code from launchBillingFlow; OK and any code not listed fall through silently,
     * and nothing is shown to the user.
     */
    private fun handleError(responseCode: Int) {
        when (responseCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Log.e(TAG, "onCreate: ITEM_ALREADY_OWNED")
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> Log.e(TAG, "onCreate: SERVICE_UNAVAILABLE")
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> Log.e(TAG, "onCreate: ITEM_UNAVAILABLE")

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> Log.e(TAG, "onCreate: BILLING_UNAVAILABLE")
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Log.e(TAG, "onCreate: DEVELOPER_ERROR")
            BillingClient.BillingResponseCode.ERROR -> Log.e(TAG, "onCreate: ERROR")

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> Log.e(TAG, "onCreate: FEATURE_NOT_SUPPORTED")

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> Log.e(TAG, "onCreate: ITEM_NOT_OWNED")
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> Log.e(TAG, "onCreate: SERVICE_DISCONNECTED")

            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> Log.e(TAG, "onCreate: SERVICE_TIMEOUT")
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.e(TAG, "onCreate: USER_CANCELED")
        }
    }

    private fun setUpBillingClient() {
        // The loader is closed in onBillingSetupFinished whatever the result, right after the SKU
        // and purchase queries are started rather than when they complete.
        showIroidLoader()
        // The result of an acknowledgement is only logged; a failed acknowledgement is not retried
        // here.
        acknowledgePurchaseResponseListener =
            AcknowledgePurchaseResponseListener {
                if (it.responseCode == BillingResponseCode.OK) {
                    Log.e(TAG, "setUpBillingClient: -> Consume OK! ")
                } else {
                    Log.e(TAG, "setUpBillingClient: ->>>>acknowledge else ")
                }
            }

        // The library requires enablePendingPurchases before build; pending purchases are still
        // ignored later, because handleAlreadySubscribe acts only on the PURCHASED state.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Nothing is queried when setup fails; the loader is still closed below.
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    buildSkus()
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS).build()
                    ) { _, purchaseList ->
                        Log.e(TAG, "onBillingSetupFinished: ")
                        // Purchases already owned are restored without the tutorial.
                        // handleAlreadySubscribe runs once for each SKU of a purchase that is one
                        // of the three plans.
                        if (purchaseList.size > 0) {
                            purchaseList.forEach { purchase ->
                                purchase.skus.filter { subsList.contains(it) }
                                    .forEach {
                                        Log.e(TAG, "onBillingSetupFinished: PURCHASEd : ${purchase.originalJson} ")
                                        handleAlreadySubscribe(purchase, isShowTutorial = false, closeSubscritption = false)
                                    }
                            }
                        } else
                            Log.e(TAG, "onBillingSetupFinished: >>>>>>>> No purchase")
                    }
                }
                closeIroidLoader()
            }

            // Only notifies the user; no reconnection is attempted here.
            override fun onBillingServiceDisconnected() {
                Toast.makeText(context, "You are disconnected from Billing Service", Toast.LENGTH_SHORT).show()
                Log.e(TAG, "onBillingServiceDisconnected:-> You are disconnected from Billing Service ")
            }
        })
    }

    /**
     * Needs a ready client; otherwise only a toast is shown and skuDetails stays as it was.
     */
    private fun buildSkus() {
        if (billingClient.isReady) {
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(subsList)
                .setType(BillingClient.SkuType.SUBS)
                .build()
            billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                Log.e(TAG, "buildSkus: -> code > ${billingResult.responseCode} ")
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // Results are filtered to the three known ids and replace skuDetails
                    // wholesale; the same list is also saved as JSON under the skus preference.
                    skuDetailsList?.filter { subsList.contains(it.sku) }?.let {
                        skuDetails = it.toMutableList()
                        Prefs.putString("skus", Gson().toJson(skuDetails))
                        skuDetails.forEach {
                            if (it.sku == month) {
                                val money = it.priceAmountMicros.div(100_0000).toDouble()
                            }
                        }
                        // Each SKU sets its own button label; any SKU that is neither month nor
                        // halfYear falls into the last branch, which after the filter can only be
                        // year.
                        skuDetails.forEach {
                            Log.e(TAG, "originalJson : ${it.originalJson}")
                            if (it.sku == month) {
                                val c = Currency.getInstance(it.priceCurrencyCode)
                                val symbol = c.getSymbol(Locale.getDefault())
                                // Dividing micros by one million is exact in BigDecimal because
                                // the divisor is a power of ten, so no rounding mode is needed:
                                // 4990000 micros gives 4.99.
                                val dollarPerMonth = BigDecimal(it.priceAmountMicros).divide(BigDecimal(1_000_000))

                                findViewById<AppCompatTextView>(R.id.tv_plan_month)?.apply {
                                    text = String.format(Locale.getDefault(), "%s%.2f / Month", symbol, dollarPerMonth)
                                }
                            }
                            else if (it.sku == halfYear) {
                                val c = Currency.getInstance(it.priceCurrencyCode)
                                val symbol = c.getSymbol(Locale.getDefault())

                                val dollarPerMonth = BigDecimal(it.priceAmountMicros).divide(BigDecimal(1_000_000))
                                // Per-month figure for the description, rounded half-up to two
                                // places: 59990000 micros is 59.99, and 59.99 / 6 = 9.998 becomes
                                // 10.00.
                                val totalDollarPerSixMonth = dollarPerMonth.divide(BigDecimal(6), 2, RoundingMode.HALF_UP)
                                findViewById<AppCompatTextView>(R.id.tv_plan_half_year)?.apply {
                                    // The button shows the full six-month price, which here is the
                                    // value named dollarPerMonth, not the divided figure.
                                    text = String.format(Locale.getDefault(), "%s%.2f / 6 Months", symbol, dollarPerMonth)
                                }
                                findViewById<AppCompatTextView>(R.id.tv_six_plan_desc)?.apply {
                                    text = String.format("6 months at %s%.2f a month.", symbol, totalDollarPerSixMonth)
                                }
                            }
                            else {
                                val c = Currency.getInstance(it.priceCurrencyCode)
                                val symbol = c.getSymbol(Locale.getDefault())
                                val dollarPerMonth = BigDecimal(it.priceAmountMicros).divide(BigDecimal(1_000_000))
                                // Twelve-month example: 119990000 micros is 119.99, and 119.99 /
                                // 12 = 9.99916 rounds half-up to 10.00 for the description.
                                val totalDollarPerYear = dollarPerMonth.divide(BigDecimal(12), 2, RoundingMode.HALF_UP)
                                findViewById<AppCompatTextView>(R.id.tv_plan_year)?.apply {
                                    text = String.format(Locale.getDefault(), "%s%.2f / Year", symbol, dollarPerMonth)
                                }
                                findViewById<AppCompatTextView>(R.id.tv_year_plan_desc)?.apply {
                                    text = String.format("12 months at %s%.2f a month.", symbol, totalDollarPerYear)
                                }
                            }
                        }
                    }
                } else {
                    // A failed query leaves the previous skuDetails in place and only shows the
                    // numeric response code.
                    Toast.makeText(context, "Error code : ${billingResult.responseCode}", Toast.LENGTH_SHORT).show()
                }
            }
        } else
            Toast.makeText(context, "Not Ready", Toast.LENGTH_SHORT).show()
    }

    /**
     * Applies a purchase that Play reports as PURCHASED. It stores the token for later plan
     * changes, acknowledges the purchase if needed, marks the user subscribed and, unless opened
     * from settings, moves on. Pending or other states only log.
     */
    private fun handleAlreadySubscribe(
        purchase: Purchase?,
        isShowTutorial: Boolean,
        closeSubscritption: Boolean
    ) {
        Log.e(TAG, "handleAlreadySubscribe: -> Purchase State : ${purchase?.purchaseState} ")
        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Prefs.putString("old_purchase_token", purchase.purchaseToken)
            // Purchases already acknowledged need nothing more; the rest are acknowledged through
            // the listener set up in setUpBillingClient.
            if (purchase.isAcknowledged) {
                Log.e(TAG, "handleAlreadySubscribe: :::: >>> premium visible ")
            } else {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener)
            }
            Prefs.putBoolean("is_subscribed", true)
            Log.e(TAG, "originalJson : ${purchase.originalJson}")
            // isShowTutorial true (a purchase from the flow, new or already owned) routes by the
            // intro flag. False (a purchase restored at startup) goes home and marks the intro as
            // seen.
            if (!intent.getBooleanExtra("FromSetting", false)) {
                if (isShowTutorial) {
                    if (Prefs.getString(PrefKeys.IS_FIRST_TIME_INTRO, "0") == "0") {
                        startActivity(Intent(this, TutorialActivity::class.java))
                    } else {
                        startActivity(Intent(this, HomeActivity::class.java))
                    }
                } else {
                    startActivity(Intent(this, HomeActivity::class.java))
                    Prefs.putString(PrefKeys.IS_FIRST_TIME_INTRO, "1")
                }
                finishAffinity()
            }
            // closeSubscritption also finishes this activity, which matters when FromSetting
            // skipped the navigation above.
            if (closeSubscritption) finish()
        } else {
            Log.e(TAG, "handleAlreadySubscribe: ELSE")
        }
    }

    /**
     * OK results are first registered with the server. ITEM_ALREADY_OWNED skips the server and
     * applies the owned purchase directly. Every other code just shows a toast and logs.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.e(TAG, "onPurchasesUpdated: -> Code : ${billingResult.responseCode} ")
        if (billingResult.responseCode == BillingResponseCode.OK) {
            purchases?.forEach {
                callSubscriptionAPI(it, true)
            }
        } else if (billingResult.responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
            purchases?.forEach {
                handleAlreadySubscribe(it, isShowTutorial = true, closeSubscritption = true)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(context, "User has been cancelled", Toast.LENGTH_SHORT).show()
            Log.e(TAG, "onPurchasesUpdated: >>>>> ->>  User has been cancelled ")
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
            Toast.makeText(context, "Service timeout", Toast.LENGTH_SHORT).show()
            Log.e(TAG, "onPurchasesUpdated: >>>>> ->>  Service timeout ")
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            Toast.makeText(context, "Service disconnected", Toast.LENGTH_SHORT).show()
            Log.e(TAG, "onPurchasesUpdated: >>>>> ->>  Service disconnected ")
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
            Toast.makeText(context, "Developer error", Toast.LENGTH_SHORT).show()
            Log.e(TAG, "onPurchasesUpdated: >>>>> ->>  Developer error ")
        } else {
            Toast.makeText(context, billingResult.debugMessage, Toast.LENGTH_SHORT).show()
            Log.e(TAG, "onPurchasesUpdated: >>>>> ->>  Error code : ${billingResult.responseCode}")
        }
    }
    /**
     * Sends the purchase to the server and only on errorCode 0 hands it to handleAlreadySubscribe,
     * so acknowledgement and navigation wait for the server. Without a connection nothing is sent
     * and the purchase is left unhandled here.
     */
    private fun callSubscriptionAPI(purchase: Purchase, isShowTutorial: Boolean) {
        if (Utils.isInternetConnected(context)) {
            showIroidLoader()
            val obj = JsonObject()
            obj.addProperty("user_id", AppUtil.getUserId().toInt())
            obj.addProperty("status", "Active")
            // If a purchase lists several SKUs, the last one decides plan_id and subscribe_plan.
            var planID = 0
            purchase.skus.forEach {
                when (it) {
                    month -> {
                        planID = 1
                        Prefs.putString("subscribe_plan", "Monthly")
                    }
                    halfYear -> {
                        planID = 2
                        Prefs.putString("subscribe_plan", "Half-yearly")
                    }
                    year -> {
                        planID = 3
                        Prefs.putString("subscribe_plan", "Yearly")
                    }
                    else -> {
                        planID = 1
                        Prefs.putString("subscribe_plan", "Yearly")
                    }
                }
                // Saved so subscribeClick can later start a plan change instead of a second
                // subscription.
                Prefs.putString("old_purchase_token", purchase.purchaseToken)
            }
            // purchaseTime is in epoch milliseconds. It is formatted in the device's default time
            // zone as yyyy-MM-dd HH:mm:ss and reused for the purchase, original purchase and
            // created fields.
            val cal = Calendar.getInstance()
            cal.time = Date(purchase.purchaseTime)
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = formatter.format(cal.time)

            val objInsideData = JsonObject()
            objInsideData.addProperty("user_id", AppUtil.getUserId().toInt())
            objInsideData.addProperty("plan_id", planID)
            objInsideData.addProperty("transaction_id", purchase.orderId)
            // The purchase token is sent as original_transaction_id, alongside the order id as
            // transaction_id.
            objInsideData.addProperty("original_transaction_id", purchase.purchaseToken)
            objInsideData.addProperty("purchase_date", date)
            objInsideData.addProperty("original_purchase_date", date)
            objInsideData.addProperty("is_trial_period", true)
            objInsideData.addProperty("created_at", date)

            // Payload shape: user_id and status at the top level, with the purchase details nested
            // under data.
            obj.add("data", objInsideData)
            WebAPIClient.getInstance(context).createSubscription(obj,
                object : Callback<SubscriptionResponse> {
                    override fun onResponse(call: Call<SubscriptionResponse>, response: Response<SubscriptionResponse>?) {
                        closeIroidLoader()
                        // A null body closes the loader and does nothing else; a nonzero errorCode
                        // shows the server's messages and leaves the purchase unapplied.
                        response?.body()?.let {
                            if (it.errorCode == 0) {
                                Prefs.putBoolean("create_subs", true)
                                handleAlreadySubscribe(purchase, isShowTutorial, true)
                            } else {
                                Toast.makeText(this@SubscriptionActivity, it.errorMessages.toString(), Toast.LENGTH_LONG).show()
                            }
                        }
                    }

                    override fun onFailure(call: Call<SubscriptionResponse>, t: Throwable?) {
                        closeIroidLoader()
                        t?.printStackTrace()
                    }
                })
        }
    }

    /**
     * Returns early while the activity is finishing; otherwise shows the single dialog, creating
     * it on first use.
     */
    fun showIroidLoader() {
        if (isFinishing) {
            return

        }
        if (iRoidLoader != null) {
            iRoidLoader?.show()
        } else {
            iRoidLoader = DialogProgress(this)
            iRoidLoader?.show()
        }
    }

    /**
     * Also does nothing while finishing, and dismisses only a dialog that is currently showing, so
     * repeated calls have no further effect.
     */
    fun closeIroidLoader() {
        if (isFinishing) {
            return
        }
        if (iRoidLoader != null && iRoidLoader!!.isShowing) {
            iRoidLoader?.clearAnimation()
            iRoidLoader?.dismiss()
        }
    }
}
