/*
 * Hosts the dashboard screen and keeps the user's subscription state in line across Google Play
 * Billing, a remote subscription API and local preferences. On create it shows FragDashboardMain,
 * starts CheckSubscription to connect the billing client, and separately asks the server for the
 * user's status. When Play reports an owned subscription in subsList, handleAlreadySubscribe
 * acknowledges it if needed, marks the user subscribed, registers it with the server once, and may
 * show a reminder dialog. When Play reports none, updateServer marks the subscription expired and
 * clears the stored plan. billingClient and acknowledgePurchaseResponseListener are set inside
 * CheckSubscription and must exist before handleAlreadySubscribe runs.
 */
package com.draridor.project.activities

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.draridor.project.AppUtil
import com.draridor.project.R
import com.draridor.project.databinding.ActivityHomeBinding
import com.draridor.project.fragments.dashboard.FragDashboardMain
import com.draridor.project.framework.Data2
import com.draridor.project.framework.SubscriptionResponse
import com.draridor.project.helper.PrefKeys
import com.draridor.project.helper.Utils
import com.draridor.project.webapis.WebAPIClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements PurchasesUpdatedListener so the activity itself can be passed to the billing client
 * builder's setListener.
 */
class HomeActivity : BaseActivity(), PurchasesUpdatedListener {

    private lateinit var activityHomeBinding: ActivityHomeBinding
    /**
     * Assigned only in CheckSubscription.doInBackground; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    val TAG = "HomeActivity"

    /**
     * Also assigned in CheckSubscription, and handed to acknowledgePurchase by
     * handleAlreadySubscribe.
     */
    private lateinit var acknowledgePurchaseResponseListener : AcknowledgePurchaseResponseListener

    /**
     * Play product IDs; subsList filters owned purchases, and callSubscriptionAPI maps these three
     * to plan ids 1, 2 and 3.
     */
    private val month = "com.easyreferencing.month"
    private val halfYear = "com.easyreferencing.halfyear"
    private val year = "com.easyreferencing.year"

    val subsList = arrayListOf(month, halfYear, year)

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setActivity(this)
        super.onCreate(savedInstanceState)
        activityHomeBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(activityHomeBinding.root)

        setStatusBarColor(R.color.colorPrimary)
        val trans = supportFragmentManager.beginTransaction()
        // The fragment is tagged with its class name so it can later be looked up by that tag.
        trans.replace(R.id.fragContainerMain, FragDashboardMain(), FragDashboardMain::class.java.name)
        trans.commit()

        // The billing check and the server check run independently with no order between their
        // callbacks, and both write is_subscribed.
        CheckSubscription().execute()
        
        checkForIsFreeUser()
    }

    /**
     * Skipped entirely when offline; otherwise stores the server's free flag, purchase token and
     * plan name in preferences.
     */
    private fun checkForIsFreeUser() {
        if (Utils.isInternetConnected(this)) {
            WebAPIClient.getInstance(this).checkSubscription(AppUtil.getUserId(), object : Callback<SubscriptionResponse> {
                override fun onResponse(call: Call<SubscriptionResponse>, response: Response<SubscriptionResponse>?) {
                    if (response != null) {
                        val responseData: SubscriptionResponse? = response.body()
                        // A null body, a null errorCode or any non-zero code leaves preferences
                        // unchanged.
                        if (responseData?.errorCode?.equals(0) == true) {
                            // The same isFree value is written to both USER_IS_FREE and
                            // is_subscribed.
                            responseData.data?.isFree?.let { Prefs.putBoolean("USER_IS_FREE", it); Prefs.putBoolean("is_subscribed", it) }
                            // The nested data field is turned into its string form and parsed
                            // again as JSON into Data2.
                            val data = Gson().fromJson("${responseData.data?.data}", Data2::class.java)

                            Prefs.putString("old_purchase_token", data.originalTransactionId)
                            // Plan id 2, for example, stores "Half-yearly"; any id other than 1 to
                            // 3 stores an empty string.
                            Prefs.putString("subscribe_plan",
                                    when (data.planId) {
                                        1 -> "Monthly"
                                        2 -> "Half-yearly"
                                        3 -> "Yearly"
                                        else -> ""
                                    }
                            )
                        }
                    }
                }

                // A network failure is only logged, so previously stored values stay.
                override fun onFailure(call: Call<SubscriptionResponse>, t: Throwable) {
                    t.printStackTrace()
                }
            })
        }
    }

    /**
     * doInBackground only builds the listener and client, then posts startConnection to the UI
     * thread and returns at once; results arrive later through the billing callbacks.
     */
    internal inner class CheckSubscription : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void): Void? {

            acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener {
                if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "setUpBillingClient: ->> Consume OK! ")
                }
            }

            // enablePendingPurchases is set on the builder, and setListener routes purchase
            // updates to onPurchasesUpdated.
            billingClient =
                BillingClient.newBuilder(this@HomeActivity).setListener(this@HomeActivity)
                    .enablePendingPurchases().build()

            runOnUiThread {
                billingClient
                    .startConnection(object : BillingClientStateListener {
                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            val responseCode = billingResult.responseCode
                            // If setup does not return OK, nothing further happens, so neither
                            // updateServer nor the dialog runs.
                            if (responseCode == BillingClient.BillingResponseCode.OK) {
                                val queryPurchaseParam = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                                // Queries the subscriptions the user currently owns on this Play
                                // account.
                                billingClient.queryPurchasesAsync(queryPurchaseParam) { result, purchaseList ->
                                    Log.e(TAG, "onBillingSetupFinished: ")
                                    if (purchaseList.size > 0) {
                                        for (index in purchaseList) {
                                            // Only SKUs in subsList are handled; a purchase
                                            // holding two matching SKUs is processed once for
                                            // each.
                                            for (sku in index.skus) { //show item purchased
                                                if (subsList.contains(sku)) {
                                                    handleAlreadySubscribe(index)
                                                    // DIALOG_POPUP defaults to true and becomes false
                                                    // only through the dialog's cancel button.
                                                    if (Prefs.getBoolean(PrefKeys.DIALOG_POPUP, true)) {
                                                        val formatter = SimpleDateFormat("dd/MM/yyyy")
                                                        // Formatting and re-parsing drops the time of day,
                                                        // so result.toString() gives the same text for the
                                                        // whole day.
                                                        val result = formatter.parse(formatter.format(Date()))
                                                        // After "remind later" the stored date equals today
                                                        // and DIALOG_POPUP_DAILY is false, so no dialog
                                                        // appears; on the next day the date text differs and
                                                        // the dialog shows again.
                                                        if (Prefs.getString(PrefKeys.DIALOG_POPUP_DATE, "") != result.toString() || Prefs.getBoolean(PrefKeys.DIALOG_POPUP_DAILY, true)) {
                                                            dialogPopup()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // An empty purchase list is taken as no active
                                        // subscription, so the server is told it has expired.
                                        closeIroidLoader()
                                        // Subscription need to update to server, That's why setting expired.
                                        updateServer()
                                    }
                                }
                            }
                        }
                        // A disconnect is only logged; no reconnection is attempted.
                        override fun onBillingServiceDisconnected() {
                            Log.e(TAG, "onBillingServiceDisconnected: -> You are disconnected from Billing Service ")
                        }
                    })
            }
            return null
        }
    }

    /**
     * Sends status "Expired" for the current user; does nothing when offline.
     */
    internal fun updateServer() {
        if (Utils.isInternetConnected(this)) {
            val requestParams = JsonObject()
            requestParams.addProperty("user_id", AppUtil.getUserId())
            requestParams.addProperty("status", "Expired")
            WebAPIClient.getInstance(this).updateSubscription(requestParams, object : Callback<SubscriptionResponse> {
                override fun onResponse(call: Call<SubscriptionResponse>, response: Response<SubscriptionResponse>) {
                    closeIroidLoader()
                    val responseData: SubscriptionResponse? = response.body()
                    // On success, create_subs is reset to false, so a later owned purchase will be
                    // registered with the server again.
                    if (responseData?.errorCode?.equals(0) == true) {
                        Prefs.putBoolean("is_subscribed", false)
                        Prefs.putBoolean("expire_subs", true)
                        Prefs.putBoolean("create_subs", false)
                        Prefs.putString("old_purchase_token", "")
                        Prefs.putString("subscribe_plan", "")
                         System.gc()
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
     * Called for each owned purchase whose SKU is in subsList.
     */
    internal fun handleAlreadySubscribe(purchase : Purchase?) { // it show premium sub is purchased
        // Google Subscription
        Log.e(TAG, "handleAlreadySubscribe: -> Purchase State : ${purchase?.purchaseState} ")
        // Null purchases and any state other than PURCHASED, such as pending, are ignored.
        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Unacknowledged purchases are acknowledged here; the shared listener only logs an OK
            // result.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener)
            } else  {
                Log.e(TAG, "handleAlreadySubscribe: :::: >>> premium visible ")
            }
            Prefs.putBoolean("is_subscribed", true)
            Log.e(TAG, "handleAlreadySubscribe: -> Original JSON : ${purchase.originalJson} ")

            // create_subs becomes true only after a successful create call, so an active purchase
            // is sent to the server once rather than on every launch.
            if (!Prefs.getBoolean("create_subs", false))
                callSubscriptionAPI(purchase, true)
        }
    }

    /**
     * Sends status "Active" plus the purchase details to the server; skipped when offline.
     */
    private fun callSubscriptionAPI(purchase: Purchase, isActive: Boolean) {
        if (Utils.isInternetConnected(this)) {
            showIroidLoader()
            val requestParams = JsonObject()
            requestParams.addProperty("user_id", AppUtil.getUserId())
            requestParams.addProperty("status", "Active")

            // The last SKU in the list decides the plan, and unknown SKUs give 1; for skus
            // [halfYear] planId becomes 2.
            var planId = 0
            for (sku in purchase.skus) {
                planId = when(sku) {
                    month -> 1
                    halfYear -> 2
                    year -> 3
                    else -> 1
                }
            }

            // purchaseTime is epoch milliseconds, formatted in the device's default time zone and
            // locale; the same text fills three date fields.
            val cal = Calendar.getInstance()
            cal.time = Date(purchase.purchaseTime)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val purchaseTime = sdf.format(cal.time)

            val requestData = JsonObject()
            requestData.addProperty("user_id", AppUtil.getUserId())
            requestData.addProperty("plan_id", planId.toString())
            requestData.addProperty("transaction_id", purchase.orderId)
            requestData.addProperty("original_transaction_id", purchase.purchaseToken)
            requestData.addProperty("purchase_date", purchaseTime)
            requestData.addProperty("original_purchase_date", purchaseTime)
            requestData.addProperty("is_trial_period", true)
            requestData.addProperty("created_at", purchaseTime)
            // The request body has user_id, status and a nested data object.
            requestParams.add("data", requestData)

            WebAPIClient.getInstance(this).createSubscription(requestParams, object : Callback<SubscriptionResponse> {
                override fun onResponse(call: Call<SubscriptionResponse>, response: Response<SubscriptionResponse>?) {
                    // Closes the loader opened by showIroidLoader above, on both success and
                    // failure.
                    closeIroidLoader()
                    if (response != null) {
                        val responseData: SubscriptionResponse? = response.body()
                        // The true branch yields Unit, which is non-null, so result is null only
                        // for a non-zero or missing errorCode.
                        val result = when (responseData?.errorCode?.equals(0)) {
                            true -> {
                                Prefs.putBoolean("create_subs", true)
                            }
                            else -> null
                        }
                        // The toast shows the server's errorMessages only when a body was
                        // returned.
                        if (result == null && responseData != null) {
                            Toast.makeText(this@HomeActivity, "${responseData.errorMessages}", Toast.LENGTH_LONG).show()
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
     * Builds and shows the subscription reminder dialog; its two buttons write the preferences
     * checked in CheckSubscription.
     */
    internal fun dialogPopup() {
        val alertBuilder = AlertDialog.Builder(this)
        // The content view is passed only to supply layout params, since attachToRoot is false.
        val viewGroup: ViewGroup = findViewById(R.id.content)
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_popup, viewGroup, false)
        alertBuilder.setView(dialogView)

        val alertDialog: AlertDialog = alertBuilder.create()
        // Replaces the default dialog window background with a transparent one.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Creating a button that remind later
        val btnRemindLater = dialogView.findViewById<Button>(R.id.btn_remind_later)
        // Records today's date text and turns off the daily flag, which hides the dialog until the
        // date changes.
        btnRemindLater.setOnClickListener{
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            val result = formatter.parse(formatter.format(Date()))
            Prefs.putString(PrefKeys.DIALOG_POPUP_DATE, result.toString())
            Prefs.putBoolean(PrefKeys.DIALOG_POPUP_DAILY, false)
            alertDialog.dismiss()
        }

        // Creating a button that stops the popup
        val btnOk = dialogView.findViewById<Button>(R.id.btn_cancel)
        // Sets DIALOG_POPUP to false, which stops the dialog from appearing on later launches.
        btnOk.setOnClickListener{
            Prefs.putBoolean(PrefKeys.DIALOG_POPUP, false)
            alertDialog.dismiss()
        }

        // Display the dialog
        alertDialog.show()
    }

    /**
     * Required by PurchasesUpdatedListener because this activity is the billing client's listener;
     * updates delivered here change no state.
     */
    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {

    }
}
