/*
 * Gson model of a stored reference record, mapping snake_case JSON keys onto Kotlin properties.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

/**
 * The Any-typed fields take whatever JSON value appears under their keys.
 */
data class AddReferenceData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("reference_type")
    var referenceType: Any = Any(),
    @SerializedName("project_id")
    var projectId: Any = Any(),
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("data")
    var `data`: Any = Any()
)
