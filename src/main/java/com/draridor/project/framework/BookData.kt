/*
 * Holds one book's bibliographic record as Gson reads it from JSON, with lists of contributors,
 * publication details and nested date objects.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves absent keys null, and hyphenated JSON keys map
 * through SerializedName or a backticked name.
 */
data class BookData(
    val id: String?,
    val type: String?,
    val author: List<Author>?,
    val editor: List<Editor>?,
    val translator:List<Translator>?,
    val title: String?,
    val issued: IssuedDate?,
    val URL: String?,
    val annote: String?,
    val volume:String?,
    val ISBN:String?,
    @SerializedName("publisher-place") val publisher_place:String?,
    val `archive-place`:String?,
    val publisher:String?,
    val edition:String?,
    val locator:String?,
    val page: String?,
    @SerializedName("original-date")
    val originalDate: OriginalDate?
)
