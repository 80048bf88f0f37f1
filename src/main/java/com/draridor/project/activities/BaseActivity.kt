/*
 * Base class for the app's activities. It wraps the base context with ViewPump so that App's font
 * setup applies, logs the device and user ids on creation, and manages one reusable progress
 * dialog. It also offers helpers that read the user id, the guest flag and the user data from
 * EasyPrefs.
 */
package com.draridor.project.activities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.draridor.project.framework.LoginData
import com.draridor.project.helper.DialogProgress
import com.draridor.project.helper.PrefKeys
import com.draridor.project.helper.Utils
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import io.github.inflationx.viewpump.ViewPumpContextWrapper

open class BaseActivity : AppCompatActivity() {
    private var iRoidLoader: DialogProgress? = null
    private val TAG = ""
    private val context: Activity
        get() = this

    fun setStatusBarColor(androidColor: Int) {
        val window: Window = context.getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Utils.getColorWrapper(context, androidColor)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setActivity(this)
        super.onCreate(savedInstanceState)
        Utils.getHashKey(this)
        Log.e("getAndroidId", "getAndroidId " + Utils.getDeviceId(this))
        Log.e(
            "getUserId", "getUserId " + Prefs.getString(
                PrefKeys.USER_ID,
                ""
            )
        )
    }




    override fun attachBaseContext(newBase: Context?) {
        // The `!!` throws if the system ever passes a null context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }


    /**
     * The dialog is created once and reused; nothing is shown when the activity is already
     * finishing, since its window is going away.
     */
    fun showIroidLoader() {
        if (isFinishing) return
        if (iRoidLoader == null) iRoidLoader = DialogProgress(context)
        iRoidLoader!!.show()
    }


    /**
     * Dismissing only runs while the dialog is showing, so calling this without a prior show does
     * nothing.
     */
    fun closeIroidLoader() {
        if (!isFinishing && iRoidLoader != null && iRoidLoader!!.isShowing) {
            iRoidLoader!!.clearAnimation()
            iRoidLoader!!.dismiss()
        }
    }

    fun getUserId_2(): String {
        val userId = Prefs.getString(PrefKeys.USER_ID, "")
        return userId
    }
    fun isGuest(): Boolean {
        // Guest status is true only when the stored value is exactly "1"; a missing key reads as
        // "" and gives false.
        return Prefs.getString(PrefKeys.IS_GUEST, "") == "1"
    }

    /**
     * Parses the JSON saved under "USER_DATA"; an empty value makes Gson return null, and a parse
     * error is caught and also gives null.
     */
    fun getUserData(): LoginData? {
        try {
            val userData = Prefs.getString("USER_DATA", "")
            return Gson().fromJson(userData, LoginData::class.java)
        } catch (e: Exception) {
        }
        return null
    }
}
