/*
 * Requests one runtime permission at a time for either an activity or a fragment, and reports the
 * outcome through a PermissionInterface callback. checkPermission returns true at once when the
 * permission is already held. Otherwise it stores the permission in currentPermission and starts a
 * system request. The host must pass its own onRequestPermissionsResult call on to this handler.
 * The handler then reads the first grant result and reports granted or denied, or opens a dialog
 * linking to the app's settings screen when no rationale would be shown.
 */
package com.draridor.project.helper.permissionhandler

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.draridor.project.R

class PermissionHandler {

    /**
     * Only one of activity or fragment is ever set, chosen by the private constructor; the other
     * stays null.
     */
    private var activity: Activity? = null
    private var fragment: Fragment? = null
    /**
     * The same code is used for every request, and results with any other code are ignored.
     */
    private val REQUEST_PERMISSION = 1000
    /**
     * Holds the last permission that checkPermission found missing, and is empty until then. Only
     * one is tracked, so a second request before the first result arrives replaces it.
     */
    private var currentPermission = ""

    companion object {
        val READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE"
        val WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"
        val ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"
        val BLUETOOTH = "android.permission.BLUETOOTH"
        val BLUETOOTH_ADMIN = "android.permission.BLUETOOTH_ADMIN"
        val ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION"
        val WRITE_CALENDAR = "android.permission.WRITE_CALENDAR"
        val CAMERA = "android.permission.CAMERA"
        val CALL_PHONE = "android.permission.CALL_PHONE"

        /**
         * Each call builds a new handler. The instance that started a request must also receive
         * its result, because currentPermission lives in that instance.
         */
        fun getInstance(activity: Activity): PermissionHandler {
            return PermissionHandler(activity)
        }

        fun getInstanceFragment(fragment: Fragment): PermissionHandler {
            return PermissionHandler(fragment)
        }
    }

    private constructor(activity: Activity) {
        this.activity = activity
    }

    private constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * A false result means a request has just been started and the answer arrives later via
     * onRequestPermissionsResult.
     */
    fun checkPermission(permission: String): Boolean {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            currentPermission = permission
            if (activity != null) {
                ActivityCompat.requestPermissions(this.activity!!, arrayOf(permission), REQUEST_PERMISSION)
            } else if (fragment != null) {
                fragment!!.requestPermissions(arrayOf(permission), REQUEST_PERMISSION)
            }
            return false
        }
        return true
    }

    private fun checkSelfPermission(permission: String): Int {
        return if (activity != null) {
            ActivityCompat.checkSelfPermission(activity!!, permission)
        } else {
            // Below Android M there are no runtime permissions, so a fragment host reports the
            // permission as granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment?.activity!!.checkSelfPermission(permission)
            } else {
                PackageManager.PERMISSION_GRANTED
            }
        }
    }

    /**
     * Checks the stored currentPermission rather than taking a parameter.
     */
    private fun shouldShowRequestPermissionRationale(): Boolean? {
        return if (activity != null) {
            ActivityCompat.shouldShowRequestPermissionRationale(activity!!, currentPermission)
        } else {
            fragment?.shouldShowRequestPermissionRationale(currentPermission)
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray,
        permissionInterface: PermissionInterface
    ) {
        // An empty result means the request was interrupted, and nothing is reported to the
        // callback.
        if (grantResults.isEmpty()) {
            return
        }
        if (requestCode == REQUEST_PERMISSION) {
            // Only index 0 is read, matching the one-element arrays that checkPermission sends.
            if (grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                permissionInterface.permissionGranted(currentPermission)
            } else if (grantResults.get(0) == PackageManager.PERMISSION_DENIED) {
                // If the user denied and no rationale would be shown, the settings dialog replaces
                // the permissionDenied callback.
                if (currentPermission.isNotEmpty() && !shouldShowRequestPermissionRationale()!!) {
                    showPermissionDialog()
                    return
                }
                permissionInterface.permissionDenied(currentPermission)
            }
        }
    }


    /**
     * For a fragment host this is the fragment's current activity, which is null while the
     * fragment is detached.
     */
    fun getActivity(): Activity? {
        return if (activity != null) activity else fragment?.activity
    }

    private fun showPermissionDialog() {
        MaterialDialog.Builder(getActivity()!!).title("Permission")
                .titleColorRes(R.color.colorPrimary)
                .content(getDialogPermissionMessage(currentPermission))
                .positiveText("Open Setting")
                .positiveColorRes(R.color.colorPrimary)
                .onPositive { dialog, which ->
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // A package URI built from the app's package name points the details
                        // screen at this app.
                        intent.data = Uri.fromParts("package", getActivity()?.packageName, null)
                        getActivity()?.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.show()
    }


    /**
     * Both storage permissions share one message. Permissions without a case, such as
     * BLUETOOTH_ADMIN, get the generic text.
     */
    private fun getDialogPermissionMessage(currentPermission: String): String {
        return when {
            currentPermission == READ_EXTERNAL_STORAGE -> "Please enable storage permission."
            currentPermission == ACCESS_FINE_LOCATION -> "Please enable location permission."
            currentPermission == WRITE_EXTERNAL_STORAGE -> "Please enable storage permission."
            currentPermission == CALL_PHONE -> "Please enable call permission."
            currentPermission == BLUETOOTH -> "Please enable bluetooth permission."
            currentPermission == CAMERA -> "Please enable camera permission."
            else -> "Please enable permission."
        }

    }

}
