/*
 * Receives PermissionHandler's result for the permission it last requested.
 */
package com.draridor.project.helper.permissionhandler

interface PermissionInterface {
    fun permissionGranted(permission: String)

    fun permissionDenied(permission: String)
}
