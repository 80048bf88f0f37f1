/*
 * Wraps one AddReferenceData record with errorCode and errorMessages, mapped by Gson from matching
 * JSON keys.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class AddReferenceResponse(
    @SerializedName("data")
    var `data`: AddReferenceData = AddReferenceData(),
    @SerializedName("errorCode")
    var errorCode: Int = 0,
    @SerializedName("errorMessages")
    var errorMessages: String = ""
)
