/*
 * Shows a login form that checks email and password locally, then sends them to the login web API.
 * On a zero error code it stores the user id, the user object as JSON and the subscription flag in
 * preferences, opens the home screen and closes the task's other activities. onCreate inflates the
 * binding, pads the root below the status bar from window insets and wires the click handlers. A
 * progress dialog is shown before the request and closed in both the response and failure
 * callbacks.
 */
package com.draridor.project.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.draridor.project.databinding.ActivityLoginBinding
import com.draridor.project.framework.LoginRequest
import com.draridor.project.framework.LoginResponse
import com.draridor.project.helper.DialogProgress
import com.draridor.project.helper.Utils
import com.draridor.project.webapis.WebAPIClient
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.pixplicity.easyprefs.library.Prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {
    /**
     * Null until the first show; created once and reused for every later request.
     */
    private var iRoidLoader: DialogProgress? = null
    lateinit var loginBinding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this)
        loginBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(loginBinding.root)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        ViewCompat.setOnApplyWindowInsetsListener(
            loginBinding.clMainBoardLogin,
            object : androidx.core.view.OnApplyWindowInsetsListener {
                override fun onApplyWindowInsets(
                    v: View,
                    insets: WindowInsetsCompat
                ): WindowInsetsCompat {
                    // The status bar was made translucent above, so the layout would sit under it;
                    // padding by the top inset pushes it down by exactly the status bar height.
                    loginBinding.clMainBoardLogin.setPadding(
                        0,
                        insets.systemWindowInsetTop,
                        0,
                        0
                    )
                    return insets
                }
            })

        clickListener()
    }

    private fun clickListener() {
        loginBinding.tvSignUpLogin?.setOnClickListener {
            // OnBoardActivity finishes itself after starting login, which can leave login as the
            // task root with nothing to go back to; then onboarding is started at page index 3,
            // the sign-up page, and otherwise back returns to the previous screen.
            if (this.isTaskRoot)
                startActivity(
                    Intent(this, OnBoardActivity::class.java)
                    .putExtra("select", 3));
            else
                onBackPressed();

        }

        loginBinding.tvForgotPassword?.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        loginBinding.tvBtnLogIn?.setOnClickListener {
            // isValid stops at the first bad field and sets its error; with no internet connection
            // the tap does nothing and shows no message.
            if (isValid()) {
                if (Utils.isInternetConnected(this)) {
                    showIroidLoader()
                    val request = LoginRequest()
                    request.emailId = loginBinding.etLoginEmail?.text?.trim().toString()
                    request.password = loginBinding.etPasswordPassword?.text?.trim().toString()
                    WebAPIClient.getInstance(this)
                        .login(request, object : Callback<LoginResponse> {
                            override fun onResponse(
                                call: Call<LoginResponse>,
                                response: Response<LoginResponse>?
                            ) {
                                closeIroidLoader()
                                // A null response or null body only closes the loader and leaves
                                // the form as it is.
                                if (response != null) {
                                    val apiResponse = response.body()
                                    if (apiResponse != null) {
                                        // success
                                        if (apiResponse.errorCode == 0) {
                                            // OnBoardActivity.checkAppData reads these keys: a
                                            // non-empty USER_ID or a true is_subscribed sends the
                                            // next launch straight to HomeActivity.
                                            Prefs.putString(
                                                "USER_ID",
                                                apiResponse.data.id.toString()
                                            )
                                            Prefs.putString(
                                                "USER_DATA",
                                                Gson().toJson(apiResponse.data)
                                            )
                                            Prefs.putBoolean(
                                                "is_subscribed",
                                                apiResponse.data.isSubscription
                                            )
                                            startActivity(
                                                Intent(
                                                    this@LoginActivity,
                                                    HomeActivity::class.java
                                                )
                                            )
                                            // Closes login and every activity below it in the
                                            // task, so back from home does not return to login or
                                            // onboarding.
                                            finishAffinity()
                                        } else {
                                            Toast.makeText(
                                                this@LoginActivity,
                                                "" + apiResponse.errorMessages,
                                                Toast.LENGTH_LONG
                                            )
                                                .show()

                                        }
                                    }
                                }
                            }

                            // The loader is closed, the trace printed and the user shown a
                            // message.
                            override fun onFailure(call: Call<LoginResponse>, t: Throwable?) {
                                closeIroidLoader()
                                t?.printStackTrace()
                                Toast.makeText(
                                    this@LoginActivity,
                                    "Unable to log in. Please check your connection and try again.",
                                    Toast.LENGTH_LONG
                                )
                                    .show()

                            }

                        })
                }
            }
        }


    }

    /**
     * Checks empty email, then email pattern, then empty password, after trimming both fields, so
     * input of only spaces counts as empty; returns false at the first failure after setting that
     * field's error.
     */
    private fun isValid(): Boolean {
        val email = loginBinding.etLoginEmail?.text?.trim()?.toString()
        val password = loginBinding.etPasswordPassword?.text?.trim()?.toString()
        if (TextUtils.isEmpty(email)) {
            loginBinding.etLoginEmail?.error = "Please enter email"
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.toString()).matches()) {
            loginBinding.etLoginEmail?.error = "Please enter valid email"
            return false
        } else if (TextUtils.isEmpty(password)) {
            loginBinding.etPasswordPassword?.error = "Please enter password"
            return false
        } else
            return true
    }

    /**
     * Skips showing once the activity is finishing, and reshows the existing dialog instead of
     * making a second one.
     */
    fun showIroidLoader() {
        if (isFinishing) {
            return
        }
        if (iRoidLoader != null) {
            iRoidLoader?.show()
            return
        }
        iRoidLoader = DialogProgress(this@LoginActivity)
        iRoidLoader?.show()
    }

    fun closeIroidLoader() {
        // Dismisses only when the dialog exists, is showing and the activity is not finishing;
        // clearAnimation runs before dismiss.
        if (!isFinishing && iRoidLoader != null && iRoidLoader!!.isShowing) {
            iRoidLoader?.clearAnimation()
            iRoidLoader?.dismiss()
        }
    }


}
