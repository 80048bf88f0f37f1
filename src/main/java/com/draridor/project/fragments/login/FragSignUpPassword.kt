/*
 * Collects the password for the last sign-up step, joins it with the name and email passed through
 * setData, and posts them to the sign-up endpoint. The Sign Up button runs validateData and calls
 * callSignUp only when it passes. A response with errorCode 0 saves the user to preferences and
 * opens HomeActivity; other outcomes keep the user on this screen.
 */
package com.draridor.project.fragments.login

import android.app.Activity
import android.content.Intent
import android.transition.TransitionInflater
import android.widget.Toast
import com.draridor.project.R
import com.draridor.project.activities.HomeActivity
import com.draridor.project.databinding.FragSignUpPasswordBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.LoginResponse
import com.draridor.project.framework.SignUpRequest
import com.draridor.project.helper.Utils
import com.draridor.project.webapis.WebAPIClient
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragSignUpPassword : FragBase<FragSignUpPasswordBinding>(FragSignUpPasswordBinding::inflate)  {

    var email = ""
    var name = ""
    /**
     * Returns the same instance so the fragment can be configured where it is created, e.g.
     * FragSignUpPassword().setData(name, email).
     */
    fun setData(name:String, email:String):FragSignUpPassword{
        this.email = email
        this.name = name
        return this;
    }
    override fun getResourseLayout(): Int {
        return R.layout.frag_sign_up_password
    }

    override fun setupView() {
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(R.transition.image_shared_element_transition)
        initClick()
    }

    private fun initClick() {
        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.btnSignUp.setOnClickListener {
            if(validateData()){
                callSignUp()
            }
        }
    }

    /**
     * validation of the signing data.
     *
     */
    private fun validateData(): Boolean {


        // A password rejected by Utils.isStringValid gets an asterisk error and stops here, so the
        // policy check below never sees it.
        if (!Utils.isStringValid(binding.txtPassword.text.toString())) {
            binding.txtPassword.error = "*"
            return false
        }

        // When Utils.isPasswordValidOrNot returns true, the password-rules alert is shown and
        // validation fails.
        if (Utils.isPasswordValidOrNot(baseActivityContext, binding.txtPassword)) {
            Utils.showAlertWithTitle(
                baseActivityContext,
                getString(R.string.error_password_msg),
                getString(R.string.oops)
            )
            return false
        }
        return true
    }

    private fun callSignUp(){

        var request = SignUpRequest()
        request.name = name
        request.emailId = email
        request.password = binding.txtPassword.text.toString()
        // The loader is shown before the request, and every exit below closes it: a response, a
        // failure, or no request being sent.
        showIroidLoader()
        // The elvis branch runs when there is no activity or checkInternet() yields null, because
        // then no callback will arrive to close the loader.
        activity?.let {
            WebAPIClient.getInstance(it).checkInternet()
                ?.signUp(request, object : Callback<LoginResponse> {
                    override fun onResponse(
                        call: Call<LoginResponse>,
                        response: Response<LoginResponse>
                    ) {
                        closeIroidLoader()
                        // A null body, as Retrofit gives for a non-2xx status, produces no message
                        // and no navigation.
                        response.body()?.let { data ->
                            if (data.errorCode == 0) {
                                // Success stores the id as a string and the whole user object as
                                // Gson JSON, then finishes the host activity so Back does not
                                // return to sign-up.
                                Prefs.putString("USER_ID", "${data.data.id}")
                                Prefs.putString("USER_DATA", Gson().toJson(data.data))
                                startActivity(
                                    Intent(
                                        activity,
                                        HomeActivity::class.java
                                    )
                                )

                                activity?.finish()
                            } else
                                Toast.makeText(baseActivityContext, "" + data.errorMessages, Toast.LENGTH_LONG).show()
                        }

                    }

                    // Network or conversion failures only close the loader and print the stack
                    // trace, with no message to the user.
                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        closeIroidLoader()
                        t.printStackTrace()
                    }
                })
        } ?: closeIroidLoader()
    }
}
