/*
 * Holds the same record as BookData minus the author, editor and translator lists, so Gson skips
 * those keys when it parses into this type.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

/**
 * Hyphenated JSON keys are matched through SerializedName or the backticked archive-place name.
 */
data class BookDataSecondResponse(
    val id: String?,
    val type: String?,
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
