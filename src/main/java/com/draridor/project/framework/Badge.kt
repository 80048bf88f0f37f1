/*
 * Gson model for a badge, holding its name, a noReference text and an integer image value.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class Badge(

    @SerializedName("noReference")
    var noReference: String = "",
    @SerializedName("badgeName")
    var badgeName: String = "",
    @SerializedName("image")
    var image: Int = 0
)
