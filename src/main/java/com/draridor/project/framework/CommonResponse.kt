/*
 * Gson-mapped envelope carrying GetReferencesData with an error code and messages string, all
 * mutable after parsing.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommonResponse(

    @SerializedName("data")
    var data: GetReferencesData,

    @SerializedName("errorCode")
    var errorCode: Int,

    @SerializedName("errorMessages")
    var errorMessages: String

) : Serializable
