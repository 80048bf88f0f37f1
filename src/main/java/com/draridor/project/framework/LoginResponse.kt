/*
 * Gson envelope pairing one LoginData with an error code and message, each defaulted when missing.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data")
    var `data`: LoginData = LoginData(),
    @SerializedName("errorCode")
    var errorCode: Int = 0,
    @SerializedName("errorMessages")
    var errorMessages: String = ""
)
