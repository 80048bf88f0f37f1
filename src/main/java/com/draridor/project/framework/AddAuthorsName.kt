/*
 * Gson maps the JSON keys Surname and Initials onto these author name fields.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class AddAuthorsName(
    @SerializedName("Surname")
    var surname: String = "",
    @SerializedName("Initials")
    var initials: String = ""
)
