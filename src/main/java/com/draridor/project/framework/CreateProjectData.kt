/*
 * Holds one project record that Gson reads from JSON, with each camelCase property bound to its
 * snake_case key and the citation style nested as its own object.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

/**
 * Citation style id and reference count default to 0 only when built from Kotlin code without
 * them.
 */
data class CreateProjectData(
    @SerializedName("id")
    var id: Int,
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("citation_style_id")
    var citationStyleId: Int = 0,
    @SerializedName("reference_count")
    var referenceCount: Int = 0,
    @SerializedName("citation_style")
    var citationStyle: CitationStyleData

)
