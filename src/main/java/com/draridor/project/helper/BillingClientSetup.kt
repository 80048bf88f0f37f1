/*
 * Keeps a single BillingClient for the process. It is built with pending purchases enabled on the
 * first getInstance call and returned unchanged on every later call.
 */
package com.draridor.project.helper

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

object BillingClientSetup {
    private var billingClient: BillingClient? = null

    /**
     * The context and listener matter only on the first call; later callers receive the client
     * wired to that first listener.
     */
    fun getInstance(context : Context, listener : PurchasesUpdatedListener): BillingClient {
        return if (billingClient == null){
            setupBillingClient(context, listener)
        } else {
            billingClient as BillingClient
        }
    }

    private fun setupBillingClient(context: Context, listener : PurchasesUpdatedListener): BillingClient {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(listener)
            .build()
        return billingClient as BillingClient
    }

}
