/*
 * Wraps a Gson-decoded reply: a list of GetProjectData plus an errorCode and errorMessages pair.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class GetProjectResponse (
    @SerializedName("data")
    var data: ArrayList<GetProjectData> = arrayListOf(),
    @SerializedName("errorCode")
    var errorCode: Int = 0,
    @SerializedName("errorMessages")
    var errorMessages: String = ""
)
