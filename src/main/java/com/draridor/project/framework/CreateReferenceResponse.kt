/*
 * Maps a JSON reply about a created reference: an outer envelope with data, error code and
 * messages, and a nested record for the reference itself; every field is nullable.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class CreateReferenceResponse(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("errorCode")
    val errorCode: Int?,
    @SerializedName("errorMessages")
    val errorMessages: String?
) {
    /**
     * Its own data property is a String, so whatever sits under that key stays as text and is not
     * parsed further here.
     */
    data class Data(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("reference_type")
        val referenceType: String?,
        @SerializedName("project_id")
        val projectId: Int?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("updated_at")
        val updatedAt: String?,
        @SerializedName("data")
        val data: String?
    )
}
