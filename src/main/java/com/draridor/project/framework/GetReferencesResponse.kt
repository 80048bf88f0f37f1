/*
 * Gson-mapped reply envelope that pairs a list of GetReferencesData with an error code and
 * message. Each has a default for when its key is missing.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class GetReferencesResponse(
    @SerializedName("data")
    var `data`: ArrayList<GetReferencesData> = arrayListOf(),
    @SerializedName("errorCode")
    var errorCode: Int = 0,
    @SerializedName("errorMessages")
    var errorMessages: String = ""
)
