/*
 * Holds one project record as Gson reads it, with each snake_case JSON key mapped onto a camelCase
 * property through SerializedName.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class EditProjectData(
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
    var citationStyleId: String
)
