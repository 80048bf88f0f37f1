/*
 * Plain author name record whose parts are all nullable and carry no Gson key mapping.
 */
package com.draridor.project.framework

data class Author(
    val given: String?,
    val family: String?,
    val hide: Boolean?,
    val literal: String?
)
