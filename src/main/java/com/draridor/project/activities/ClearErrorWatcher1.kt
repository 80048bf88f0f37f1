/*
 * Clears the error on a TextInputEditText as the user types, once its text is non-empty; deleting
 * the text back to empty leaves the error as it is.
 */
package com.draridor.project.activities

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class ClearErrorWatcher1(private val editText: TextInputEditText) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (editText.length() > 0) {
            editText.error = null
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
