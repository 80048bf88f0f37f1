package com.draridor.project.framework

import android.text.InputType

/**
 * Defaults describe a plain, focusable text field with no date picker or online lookup.
 */
data class DynamicCategoryModel(
    var title:String = "",
    var hint:String = "",
    var errMsg: String = "",
    var inputType:Int =  InputType.TYPE_CLASS_TEXT,
    var focusable: Boolean = true,
    var datePicker: Boolean = false,
    var hasOnline: Boolean = false,
    var onlineTitle: String = "",
    var websiteName: String = "",
    var paramName: String = ""
)
