/*
 * Removes the error from its TextInputEditText on any text change that leaves the field non-empty;
 * an empty field keeps whatever error it already shows.
 */
package com.draridor.project.activities

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class ClearErrorWatcher2(private val editText: TextInputEditText) : TextWatcher {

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
