/*
 * Maps the data, errorCode, errorMessages and message JSON keys; data accepts any JSON shape, and
 * every property has a default, so Kotlin also generates a no-argument constructor.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
    @SerializedName("data")
    var data: Any? = null,
    @SerializedName("errorCode")
    var errorCode: Int = 0,
    @SerializedName("errorMessages")
    var errorMessages: String = "",
    @SerializedName("message")
    var message: String = ""
)
