/*
 * Holds one category record; Gson fills the four annotated fields from their JSON keys, and count
 * carries no annotation.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class category(
    @SerializedName("cat_name")
    var cat_name: String = "",

    @SerializedName("cat_image")
    var cat_image: Int = 0,

    @SerializedName("cat_background")
    var cat_background: Int = 0,

    @SerializedName("type")
    var type: String = "",

    var count:Int = 0
)
