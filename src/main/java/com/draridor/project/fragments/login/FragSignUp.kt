/*
 * First sign-up step. It checks the name and email fields, then passes both values to
 * FragSignUpPassword through setData. It replaces R.id.containerLogin with that fragment, animates
 * the Next button as a shared element and adds a back-stack entry. The back layout pops the
 * activity's back stack.
 */
package com.draridor.project.fragments.login

import android.transition.TransitionInflater
import com.draridor.project.R
import com.draridor.project.databinding.FragSignUpBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.helper.Utils

class FragSignUp : FragBase<FragSignUpBinding>(FragSignUpBinding::inflate) {

    override fun setupView() {
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(R.transition.image_shared_element_transition)
        initClick()
    }

    override fun getResourseLayout(): Int =
        R.layout.frag_sign_up


    private fun initClick() {

       binding.lytBack.setOnClickListener {
           activity?.supportFragmentManager?.popBackStack()
       }

        binding.btnNext.setOnClickListener {
            if (validateData()) {
                activity?.let { it1 ->
                    val fragmentManager = it1.supportFragmentManager;
                    // Name and email are read when Next is tapped and passed exactly as typed,
                    // with no trimming.
                    val mFragSignUpPassword = FragSignUpPassword().setData(binding.txtName.text.toString(), binding.txtEmail.text.toString())

                    mFragSignUpPassword.sharedElementEnterTransition = TransitionInflater.from(it1).inflateTransition(R.transition.image_shared_element_transition)
                    val fragmentTransaction = fragmentManager.beginTransaction().addSharedElement(binding.btnNext, binding.btnNext.transitionName);

                    fragmentTransaction.addToBackStack(mFragSignUpPassword.javaClass.getSimpleName())
                    fragmentTransaction.replace(R.id.containerLogin, mFragSignUpPassword)
                    fragmentTransaction.commit()
                }

            }
        }
    }

    /**
     * Checks run in order and stop at the first failure. A name or email failing
     * Utils.isStringValid gets a "*" field error, while an email that passes that check but fails
     * IsValidEmailAddress shows an alert dialog instead.
     */
    private fun validateData(): Boolean {
        if (!Utils.isStringValid(binding.txtName.text.toString())) {
            binding.txtName.error = "*"
            return false
        }
        else if (!Utils.isStringValid(binding.txtEmail.text.toString())) {
            binding.txtEmail.error = "*"
            return false
        }
        else if(!Utils.IsValidEmailAddress(binding.txtEmail.text.toString()))
        {
            Utils.showAlertWithTitle(baseActivityContext, getString(R.string.email_error_msg), getString(R.string.oops))
            return false
        }
        return true
    }
}
