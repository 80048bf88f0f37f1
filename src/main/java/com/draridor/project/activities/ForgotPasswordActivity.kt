/*
 * Sends a password-reset request for the email the user enters and reports the result. onCreate
 * makes the status bar translucent, pads the root layout by the top system inset, and then wires
 * the buttons in clickListener. Pressing send checks that the trimmed email is not empty and, if
 * the device is online, shows a loader and posts the email. A response with errorCode 0 shows a
 * success dialog whose OK button leaves the screen, and any other code shows the server's error
 * messages as a toast.
 */
package com.draridor.project.activities

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.draridor.project.databinding.ActivityForgotPasswordBinding
import com.draridor.project.framework.ForgotPasswordResponse
import com.draridor.project.helper.DialogProgress
import com.draridor.project.helper.Utils
import com.draridor.project.webapis.WebAPIClient
import com.jaeger.library.StatusBarUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordActivity : AppCompatActivity() {
    lateinit var forgotPasswordBinding: ActivityForgotPasswordBinding
    private var iRoidLoader: DialogProgress? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this@ForgotPasswordActivity)
        forgotPasswordBinding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(forgotPasswordBinding.root)

        StatusBarUtil.setTranslucentForImageViewInFragment(this@ForgotPasswordActivity, 0, null)
        // The top system-window inset becomes the root's top padding, so content starts below the
        // translucent status bar; the insets are returned so they pass on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(forgotPasswordBinding.clMainBoardForgotPassword) { _, windowInsets ->
            forgotPasswordBinding.clMainBoardForgotPassword.setPadding(
                0,
                windowInsets.systemWindowInsetTop,
                0,
                0
            )
                windowInsets
        }

       clickListener()
    }

    private fun clickListener() {
        forgotPasswordBinding.tvSignInForgotPassword?.setOnClickListener {
                onBackPressed()
        }

        // Send does nothing visible when validation fails apart from the field error, and nothing
        // at all when offline.
        forgotPasswordBinding.tvBtnSend?.setOnClickListener {
            if (isValid()) {
                if (Utils.isInternetConnected(this@ForgotPasswordActivity)) {
                        showIroidLoader()
                        WebAPIClient.getInstance(this@ForgotPasswordActivity)
                                .forgotPassword(forgotPasswordBinding.etForgotPasswordEmail?.text?.trim().toString(), object : Callback<ForgotPasswordResponse> {
                                    override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                                        closeIroidLoader()

                                        val forgotPasswordResponse = response.body()
                                        if (forgotPasswordResponse != null) {
                                            // takeIf passes only errorCode 0; any other code, or a
                                            // null errorCode, falls through the elvis to the toast
                                            // branch.
                                            forgotPasswordResponse.errorCode?.takeIf { it == 0 }?.apply {

                                                val alertDial = AlertDialog.Builder(this@ForgotPasswordActivity)
                                                alertDial.setTitle("Success")
                                                alertDial.setMessage(forgotPasswordResponse.message)
                                                alertDial.setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                                                    dialogInterface.dismiss()
                                                    // The screen closes only after OK, so the success
                                                    // message stays visible until the user dismisses it.
                                                    onBackPressed()
                                                }
                                                alertDial.show()
                                            } ?: kotlin.run {
                                                // Joining with an empty string turns errorMessages
                                                // into text, so a null value appears as the word
                                                // null.
                                                Toast.makeText(this@ForgotPasswordActivity, "" + forgotPasswordResponse.errorMessages, Toast.LENGTH_LONG).show()
                                            }
                                        }
                                    }

                                    // On a network failure, only the loader closes and the stack
                                    // trace is printed; the user gets no message.
                                    override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                                        closeIroidLoader()
                                        t.printStackTrace()
                                    }
                                })
                }
            }
        }
    }

    /**
     * Checks only that the trimmed email is not empty, with no format check; on failure it sets an
     * error on the field and returns false, which stops the send.
     */
    private fun isValid(): Boolean {
        val email = forgotPasswordBinding.etForgotPasswordEmail?.text?.trim()?.toString()
        if (TextUtils.isEmpty(email)) {
            forgotPasswordBinding.etForgotPasswordEmail?.error = "Please enter email"
            return false
        }
        return true
    }

    /**
     * Keeps one DialogProgress per activity, creates it on first use, and shows nothing once the
     * activity is finishing.
     */
    fun showIroidLoader() {
        if (isFinishing) {
            return
        }
        if (iRoidLoader != null) {
            iRoidLoader!!.show()
            return
        }
        iRoidLoader = DialogProgress(this)
        iRoidLoader!!.show()
    }

    /**
     * Dismisses only a loader that exists and is showing, and does nothing while the activity is
     * finishing.
     */
    fun closeIroidLoader() {
        if (!isFinishing) {
            if (iRoidLoader != null && iRoidLoader!!.isShowing) {
                iRoidLoader!!.clearAnimation()
                iRoidLoader!!.dismiss()
            }
        }
    }
}
