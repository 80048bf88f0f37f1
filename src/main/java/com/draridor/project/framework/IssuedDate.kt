/*
 * Holds nullable nested date-part lists; toString labels them date-parts.
 */
package com.draridor.project.framework

data class IssuedDate(
    val date_parts: List<List<String>>?
) {
    override fun toString(): String = "IssuedDate(date-parts=$date_parts)"
}
