/*
 * Selectable search item; recordIdentifier maps a namespaced JSON key, and isSelected is
 * unannotated mutable state.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class Search(
    @SerializedName("title") var title: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("oclcterms:recordIdentifier") var recordIdentifier: String = "",
    var isSelected: Boolean = false
)
