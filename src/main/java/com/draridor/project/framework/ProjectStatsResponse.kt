/*
 * Gson model of per-type reference statistics. Each entry pairs a reference type with its count,
 * which is kept as a string.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProjectStatsResponse(
    @SerializedName("data") val data: ArrayList<Data>,
    @SerializedName("errorCode") val errorCode: Int?,
    @SerializedName("errorMessages") val errorMessages: String?
) {
    /**
     * The two Int fields have no SerializedName, so Gson matches them by their field names; being
     * vars, they can be set after parsing.
     */
    data class Data(
        @SerializedName("reference_type") val referenceType: String?,
        @SerializedName("reference_count") val referenceCount: String?,
        var referenceDrawable: Int,
        var referenceBackground: Int
    )
}
