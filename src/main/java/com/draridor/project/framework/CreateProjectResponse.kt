/*
 * Wraps the created project from a JSON reply together with the reply's error code and error
 * message text.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class CreateProjectResponse(
    @SerializedName("data")
    var `data`: CreateProjectData,
    @SerializedName("errorCode")
    var errorCode: Int,
    @SerializedName("errorMessages")
    var errorMessages: String
)
