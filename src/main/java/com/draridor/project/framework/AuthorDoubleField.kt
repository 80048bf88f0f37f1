/*
 * Uses the same Surname and Initials JSON mapping as AddAuthorsName, but as a separate type.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class AuthorDoubleField(
    @SerializedName("Surname")
    var surname: String = "",
    @SerializedName("Initials")
    var initials: String = ""
)
