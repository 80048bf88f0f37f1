/*
 * Models a subscription reply as an optional Data payload plus an error code and error message,
 * every field nullable.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("errorCode")
    val errorCode: Int?,
    @SerializedName("errorMessages")
    val errorMessages: String?
) {
    /**
     * The Expired status and true isFree defaults apply when Kotlin code builds this with those
     * arguments left out.
     */
    data class Data(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("user_id")
        val userId: Int?,
        @SerializedName("data")
        val data: String?,
        @SerializedName("status")
        val status: String? = "Expired",
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("updated_at")
        val updatedAt: String?,
        @SerializedName("is_free")
        val isFree: Boolean? = true
    )
}
