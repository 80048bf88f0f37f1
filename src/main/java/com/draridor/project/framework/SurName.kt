/*
 * Wraps a single author surname read from the JSON key Surname.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

data class SurName(
        @SerializedName("Surname")
        var surname: String = "")
