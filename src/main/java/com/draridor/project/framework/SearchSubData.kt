package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; with Gson, keys missing
 * from the JSON keep these empty defaults.
 */
data class SearchSubData(
        @SerializedName("Surname")
        var Surname: ArrayList<SurName> = arrayListOf(),
        @SerializedName("Place_of_Publication")
        var Place_of_Publication: String = "",
        @SerializedName("Publisher")
        var Publisher: String = "",
        @SerializedName("Year")
        var Year: String = "",
        @SerializedName("Title")
        var Title: String = "")
