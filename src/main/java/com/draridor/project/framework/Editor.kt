/*
 * Holds a name as nullable given, family and literal strings plus a nullable hide flag.
 */
package com.draridor.project.framework

data class Editor(
        val given:String?,
        val family:String?,
        val hide:Boolean?,
        val literal:String?
)
