/*
 * Holds one project record decoded by Gson, whose SerializedName keys map snake_case JSON fields,
 * along with three unannotated fields that Gson matches by their own Kotlin names.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and keys missing from the
 * JSON keep these defaults, with citationStyle left null.
 */
data class GetProjectData (
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("user_id")
    var userId : Int = 0,
    @SerializedName("name")
    var name:String = "",
    @SerializedName("created_at")
    var createdAt:String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("citation_name")
    var citationName: String = "",
    @SerializedName("citation_style_id")
    var citationStyleId:Int = 0,
    @SerializedName("reference_count")
    var referenceCount: Int = 0,
    @SerializedName("citation_style")
    var citationStyle: CitationStyleData? = null,
    var count: Int = 0,
    var referencesResponse : ArrayList<GetReferencesData> = arrayListOf(),
    var isEdit: Boolean  = false
)
