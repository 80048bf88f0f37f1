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
) {
    /**
     * The form lists in AppUtil name a row by its use: entry is a section header, title the field
     * label, holder the message shown while a required field is empty (empty for an optional one),
     * key the CSL-JSON key, category the online switch row with annotationTitle as its question.
     */
    constructor(
        entry: String = "", title: String = "", holder: String = "", key: String = "",
        type: Int = InputType.TYPE_CLASS_TEXT, isDate: Boolean = false,
        annotationTitle: String = "", category: Boolean = false, annotation: String = ""
    ) : this(
        title = entry, hint = title, errMsg = holder, inputType = type, datePicker = isDate,
        hasOnline = category, onlineTitle = annotationTitle, websiteName = annotation, paramName = key
    )
}
