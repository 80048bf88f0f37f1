/*
 * Gson model of a user record that maps snake_case JSON keys such as last_sync and created_at onto
 * camelCase properties.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists and missing keys keep these
 * values.
 */
data class LoginData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("last_sync")
    var lastSync: Any = Any(),
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("email_verified")
    var emailVerified: Boolean = false,
    @SerializedName("is_subscription")
    var isSubscription: Boolean = false
)
