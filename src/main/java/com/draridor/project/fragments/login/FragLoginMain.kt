/*
 * Entry screen of the login flow, with three choices. Login and sign-up each record the user as
 * not a guest. They then replace R.id.containerLogin in the activity with FragLogin or FragSignUp,
 * animate the tapped button as a shared element and push the step onto the back stack. Skipping
 * login marks the app as local, records a guest, opens HomeActivity and finishes the current
 * activity.
 */
package com.draridor.project.fragments.login

import android.content.Intent
import android.transition.TransitionInflater
import com.draridor.project.App
import com.draridor.project.R
import com.draridor.project.activities.HomeActivity
import com.draridor.project.databinding.FragLoginMainBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.helper.PrefKeys
import com.pixplicity.easyprefs.library.Prefs

class FragLoginMain : FragBase<FragLoginMainBinding>(FragLoginMainBinding::inflate) {


    override fun setupView() {
        initClick()
    }

    override fun getResourseLayout(): Int =
        R.layout.frag_login_main


    private fun initClick() {

        binding.btnLogin.setOnClickListener {
            Prefs.putString(PrefKeys.IS_GUEST, "0")
            activity?.let { it1 ->
                val fragmentManager = it1.supportFragmentManager;
                val mFragLogin = FragLogin()

                // The enter transition is set on the new fragment before commit, so it applies
                // when the shared element animates.
                mFragLogin.sharedElementEnterTransition = TransitionInflater.from(it1).inflateTransition(R.transition.image_shared_element_transition)
                // The button's transitionName serves as the shared-element name, so the matching
                // view on the next screen must carry the same name.
                val fragmentTransaction = fragmentManager.beginTransaction().addSharedElement(binding.btnLogin, binding.btnLogin.transitionName);

                // The back-stack entry is what lets lytBack in FragLogin and FragSignUp pop back
                // to this screen.
                fragmentTransaction.addToBackStack(mFragLogin.javaClass.getSimpleName())
                fragmentTransaction.replace(R.id.containerLogin, mFragLogin)
                fragmentTransaction.commit()
            }
        }

        binding.btnSignUp.setOnClickListener {
            Prefs.putString(PrefKeys.IS_GUEST, "0")
            activity?.let { it1 ->
                val fragmentManager = it1.supportFragmentManager;
                val mFragSignUp = FragSignUp()

                mFragSignUp.sharedElementEnterTransition = TransitionInflater.from(it1).inflateTransition(R.transition.image_shared_element_transition)
                val fragmentTransaction = fragmentManager.beginTransaction().addSharedElement(binding.btnSignUp, binding.btnSignUp.transitionName);

                fragmentTransaction.addToBackStack(mFragSignUp.javaClass.getSimpleName())
                fragmentTransaction.replace(R.id.containerLogin, mFragSignUp)
                fragmentTransaction.commit()
            }
        }


        binding.lytSkipLogin.setOnClickListener {
            // If App.getInstance() is null, isLocal is left unset, but the guest flag and
            // navigation still happen.
            App.getInstance()?.isLocal = true
            Prefs.putString(PrefKeys.IS_GUEST, "1")
            startActivity(Intent(activity, HomeActivity::class.java))
            activity?.finish()
        }


    }


}
