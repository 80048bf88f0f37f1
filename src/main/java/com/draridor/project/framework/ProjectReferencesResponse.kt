/*
 * Gson model of a project references response: a nullable list of entries plus an error code and
 * message. Each entry holds a project id, timestamps and the raw, formatted and in-text citation
 * strings.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class ProjectReferencesResponse(
    @SerializedName("data") val data: List<Data>?,
    @SerializedName("errorCode") val errorCode: Int?,
    @SerializedName("errorMessages") val errorMessages: String?
) {
    /**
     * Only intextCitationData is a var, so it alone can be replaced after parsing. The other
     * fields stay fixed.
     */
    data class Data(
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("reference_type") val referenceType: String? = "",
        @SerializedName("project_id") val projectId: Int? = 0,
        @SerializedName("created_at") val createdAt: String? = "",
        @SerializedName("updated_at") val updatedAt: String? = "",
        @SerializedName("data") val data: String? = "",
        @SerializedName("formatted_data") val formattedData: String? = "",
        @SerializedName("intext_citation_data") var intextCitationData: String? = ""
    )
}
