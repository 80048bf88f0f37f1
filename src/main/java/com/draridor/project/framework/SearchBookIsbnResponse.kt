/*
 * Gson model of an ISBN book search response. Every field is mutable; all but books are nullable,
 * and books starts as an empty list when built in Kotlin.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SearchBookIsbnResponse(
    @SerializedName("status") var status: Int? = null,
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("books") var books: ArrayList<Books> = arrayListOf(),
    @SerializedName("total") var total: Int? = null,
    @SerializedName("errorCode") var errorCode: Int? = null
)
