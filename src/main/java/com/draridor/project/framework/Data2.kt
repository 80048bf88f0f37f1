/*
 * Holds one purchase record read from JSON by Gson: user and plan ids, current and original
 * transaction ids, current and original purchase dates kept as strings, a trial-period flag and
 * creation time.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class Data2(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("plan_id")
    val planId: Int,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("original_transaction_id")
    val originalTransactionId: String,
    @SerializedName("purchase_date")
    val purchaseDate: String,
    @SerializedName("original_purchase_date")
    val originalPurchaseDate: String,
    @SerializedName("is_trial_period")
    val isTrialPeriod: Boolean,
    @SerializedName("created_at")
    val createdAt: String
)
