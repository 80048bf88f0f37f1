/*
 * Wraps a project record under the JSON key data, beside a numeric errorCode and an errorMessages
 * string.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class EditProjectResponse(
    @SerializedName("data")
    var data: EditProjectData,
    @SerializedName("errorCode")
    var errorCode: Int,
    @SerializedName("errorMessages")
    var errorMessages: String
)
