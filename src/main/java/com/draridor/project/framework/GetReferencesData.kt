/*
 * Holds one reference record decoded by Gson from snake_case keys, with its raw data string and
 * its formatted and in-text citation strings.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java object serialization.
 */
data class GetReferencesData(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("reference_type")
    var referenceType: String = "",
    @SerializedName("project_id")
    var projectId: Int = 0,
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("data")
    var data: String = "",
    @SerializedName("formatted_data")
    var formattedData: String = "",
    @SerializedName("intext_citation_data")
    var inTextCitationData: String = "",
) : Serializable
