/*
 * Collects a full name, email and password for sign-up, checks them on the client, and posts them
 * through WebAPIClient. The sign-up button runs isValid first and only on success shows the loader
 * and sends the request; both callbacks close the loader before doing anything else. A response
 * with errorCode 0 is saved to Prefs and the host is replaced by SubscriptionActivity. The host is
 * cast to OnBoardActivity for bar heights and the select extra, so hosting this fragment in any
 * other activity throws a ClassCastException.
 */
package com.draridor.project.fragments.onboard

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.draridor.project.R
import com.draridor.project.activities.LoginActivity
import com.draridor.project.activities.OnBoardActivity
import com.draridor.project.activities.SubscriptionActivity
import com.draridor.project.databinding.FragmentOnBoardSignUpBinding
import com.draridor.project.framework.LoginResponse
import com.draridor.project.framework.SignUpRequest
import com.draridor.project.helper.DialogProgress
import com.draridor.project.helper.Utils
import com.draridor.project.helper.setMarginTopBottom
import com.draridor.project.webapis.WebAPIClient
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnBoardSignUpFragment : Fragment(R.layout.fragment_on_board_sign_up) {

    private lateinit var binding: FragmentOnBoardSignUpBinding

    /**
     * Created by showIroidLoader on first use and reused afterwards; while it is still null,
     * closeIroidLoader treats it as nothing to dismiss.
     */
    private var iRoidLoader: DialogProgress? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardSignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding properties are nullable here, so if the root view is absent the padding step
        // is skipped without error.
        binding.clMainBoardSignUp?.setMarginTopBottom(
            (requireActivity() as OnBoardActivity).statusBarHeight,
            (requireActivity() as OnBoardActivity).navigationBarHeight
        )
        clickListener()
    }

    private fun clickListener() {
        binding.tvSignIn?.setOnClickListener {
            // A missing extra defaults to 0, which opens LoginActivity; only a value of exactly 3
            // finishes the host activity instead of starting a new one.
            val select = (requireActivity() as OnBoardActivity).intent.getIntExtra("select", 0)
            if (select == 3) {
                (requireActivity() as OnBoardActivity).finish()
            } else {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }
        }

        binding.btnSignUp?.setOnClickListener {
            // The && short-circuits, so connectivity is only checked after every field passes; if
            // either test fails, no loader is shown and nothing is sent.
            if (isValid() && Utils.isInternetConnected(requireActivity())) {
                showIroidLoader()
                WebAPIClient.getInstance(requireContext())
                    .signUp(SignUpRequest().apply {
                        // The !! calls rely on isValid having just confirmed these fields are
                        // present and non-empty, and the values are trimmed the same way, so what
                        // was validated is what gets sent.
                        name = binding.etSignUpFullName?.text?.trim()?.toString()!!
                        emailId = binding.etSignUpEmail?.text?.trim()?.toString()!!
                        password = binding.etSignUpPassword?.text?.trim()?.toString()!!
                    }, object : Callback<LoginResponse> {
                        override fun onResponse(
                            call: Call<LoginResponse>,
                            response: Response<LoginResponse>?
                        ) {
                            closeIroidLoader()
                            response?.let {
                                // A null body does nothing beyond the already closed loader.
                                // takeIf yields null for any non-zero errorCode, which sends
                                // control to the Toast with the server's errorMessages; errorCode
                                // 1, for example, shows that message and stores nothing. context
                                // ?: return leaves onResponse silently once the fragment is
                                // detached.
                                response.body()?.let {
                                    // Falls through to the toast when the host activity is already gone
                                    it.errorCode.takeIf { code -> code == 0 }?.let { _ ->
                                        Prefs.putString("USER_ID", it.data.id.toString())
                                        // USER_DATA holds the whole data object serialized by
                                        // Gson, while USER_ID holds only its id as a string.
                                        Prefs.putString("USER_DATA", Gson().toJson(it.data))
                                        Prefs.putBoolean("is_subscribed", it.data.isSubscription)
                                        // The safe calls skip navigation if the fragment was
                                        // detached while the request was in flight.
                                        activity?.startActivity(
                                            Intent(
                                                activity,
                                                SubscriptionActivity::class.java
                                            )
                                        )
                                        activity?.finish()
                                    } ?: Toast.makeText(
                                        context ?: return,
                                        "" + it.errorMessages,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }

                        // Network failures close the loader, log, and show a message while the
                        // fragment is still attached.
                        override fun onFailure(call: Call<LoginResponse>, t: Throwable?) {
                            closeIroidLoader()
                            t?.printStackTrace()
                            context?.let { ctx ->
                                Toast.makeText(
                                    ctx,
                                    "Sign up failed, please try again",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only that field gets an error;
     * an empty name plus a malformed email shows just the name error. Values are trimmed first, so
     * whitespace-only input counts as empty and a password of "abc " matches a confirmation of
     * "abc".
     */
    private fun isValid(): Boolean {
        val fullName = binding.etSignUpFullName?.text?.trim()?.toString()
        val emailId = binding.etSignUpEmail?.text?.trim()?.toString()
        val password = binding.etSignUpPassword?.text?.trim()?.toString()
        val cPassword = binding.etSignUpConfirmPassword?.text?.trim()?.toString()
        return when {
            TextUtils.isEmpty(fullName) -> {
                binding.etSignUpFullName?.error = "Please enter full name"
                false
            }
            TextUtils.isEmpty(emailId) -> {
                binding.etSignUpEmail?.error = "Please enter email"
                false
            }
            // emailId is non-empty by this point, so toString() never produces the text "null"
            // here.
            !Patterns.EMAIL_ADDRESS.matcher(emailId.toString()).matches() -> {
                binding.etSignUpEmail?.error = "Please enter valid email"
                false
            }
            TextUtils.isEmpty(password) -> {
                binding.etSignUpPassword?.error = "Please enter password"
                false
            }
            TextUtils.isEmpty(cPassword) -> {
                binding.etSignUpConfirmPassword?.error = "Please enter confirm password"
                false
            }
            !TextUtils.equals(password, cPassword) -> {
                binding.etSignUpConfirmPassword?.error = "Confirm password mismatch"
                false
            }
            else -> true
        }
    }

    /**
     * The loader is skipped while the host is finishing. apply returns the non-null loader, so the
     * lambda after ?: runs only when no loader exists yet; any exception from showing is printed,
     * not thrown.
     */
    fun showIroidLoader() {
        if (requireActivity().isFinishing) {
            return
        }
        try {
            iRoidLoader?.apply {
                show()
            } ?: {
                iRoidLoader = DialogProgress(requireActivity())
                iRoidLoader?.show()
            }.invoke()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * requireActivity() throws once the fragment is detached, as a late network callback can find
     * it; the catch absorbs that and leaves the dialog as it is.
     */
    fun closeIroidLoader() {
        try {
            if (!requireActivity().isFinishing) {
                if (iRoidLoader != null && iRoidLoader!!.isShowing()) {
                    iRoidLoader!!.clearAnimation()
                    iRoidLoader!!.dismiss()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
