/*
 * Per-item actions on a project, each identified by its list position.
 */
package com.draridor.project.interfaces

interface EditDeleteInterface {
    fun deleteProject(position: Int)
    fun editProject(position: Int)
    fun mailProject(position: Int)
    fun settingProject(position: Int)
}
