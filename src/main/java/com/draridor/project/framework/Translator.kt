/*
 * Describes a translator by given, family or literal name, plus a hide flag.
 */
package com.draridor.project.framework

data class Translator(
    val given: String?,
    val family: String?,
    val hide: Boolean?,
    val literal: String?
)
