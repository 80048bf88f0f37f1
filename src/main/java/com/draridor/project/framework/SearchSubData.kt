/*
 * Holds one search result's bibliographic fields, which Gson fills from capitalized JSON keys
 * through the SerializedName annotations.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

/**
 * Authors arrive as a list of SurName objects, each wrapping one Surname string.
 */
data class SearchSubData(
        @SerializedName("Surname")
        var surname: ArrayList<SurName> = arrayListOf(),
        @SerializedName("Place_of_Publication")
        var place_of_Publication: String = "",
        @SerializedName("Publisher")
        var publisher: String = "",
        @SerializedName("Year")
        var year: String = "",
        @SerializedName("Title")
        var title: String = "")
