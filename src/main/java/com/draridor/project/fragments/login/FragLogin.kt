/*
 * Signs a user in from an email and password form. A tap on the login button validates both
 * fields, builds a LoginRequest and sends it through WebAPIClient while a loader shows. The
 * callback closes the loader. On success it stores the user id and the JSON-serialised user data
 * in Prefs and opens HomeActivity; otherwise it shows the server's error text. The back layout
 * pops the activity's back stack.
 */
package com.draridor.project.fragments.login

import android.content.Intent
import android.transition.TransitionInflater
import android.widget.Toast
import com.draridor.project.R
import com.draridor.project.activities.HomeActivity
import com.draridor.project.databinding.FragLoginBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.LoginRequest
import com.draridor.project.framework.LoginResponse
import com.draridor.project.helper.Utils
import com.draridor.project.webapis.WebAPIClient
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragLogin : FragBase<FragLoginBinding>(FragLoginBinding::inflate) {

    override fun setupView() {
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(R.transition.image_shared_element_transition)
        initClick()
    }

    override fun getResourseLayout(): Int =
        R.layout.frag_login


    private fun initClick() {

        binding.btnLogin.setOnClickListener {
            if (validateData()) callLogin()
        }

        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun callLogin() {
        val mLoginRequest = LoginRequest()
        mLoginRequest.emailId = binding.txtEmail.getText().toString()
        mLoginRequest.password = binding.txtPassword.getText().toString()

        showIroidLoader()
        val client = activity?.let { WebAPIClient.getInstance(it).checkInternet() }
        if (client == null) {
            // No activity or no connection: nothing to wait for
            closeIroidLoader()
            return
        }
        client.login(mLoginRequest, object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                // The loader is closed first so it goes away on every answer, including a null
                // body, which otherwise does nothing further.
                closeIroidLoader()
                val mLoginResponse = response.body()
                if (mLoginResponse != null) {
                    // isFinish stays false unless login succeeded and the activity could be
                    // finished, so the toast covers both a non-zero errorCode and a success with
                    // no activity left.
                    var isFinish = false
                    if (mLoginResponse.errorCode == 0) {
                        // Only errorCode 0 counts as success. The id is stored as a string and the
                        // whole data object as Gson JSON.
                        Prefs.putString("USER_ID", mLoginResponse.data.id.toString())
                        Prefs.putString("USER_DATA", Gson().toJson(mLoginResponse.data))
                        startActivity(Intent(activity, HomeActivity::class.java))
                        if (activity != null) {
                            activity!!.finish()
                            isFinish = true
                        }
                    }
                    if (!isFinish) {
                        // Prefixing "" turns a null errorMessages into the text "null" instead of
                        // failing.
                        Toast.makeText(baseActivityContext, "" + mLoginResponse.errorMessages, Toast.LENGTH_LONG).show()
                    }
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                closeIroidLoader()
                // Network failures only print the trace, so the user sees the loader close with no
                // message.
                t.printStackTrace()
            }
        })
    }

    /**
     * Checks email before password and stops at the first field that fails Utils.isStringValid,
     * marking it with "*". Email format is not checked here.
     */
    private fun validateData(): Boolean {
        if (!Utils.isStringValid(binding.txtEmail.getText().toString())) {
            binding.txtEmail.setError("*")
            return false
        }
        if (!Utils.isStringValid(binding.txtPassword.getText().toString())) {
            binding.txtPassword.setError("*")
            return false
        }
        return true
    }


}
