package com.draridor.project.fragments.settings

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.draridor.project.R
import com.draridor.project.activities.SettingsActivity
import com.draridor.project.activities.SubscriptionActivity
import com.draridor.project.activities.TutorialActivity
import com.draridor.project.databinding.FragSettingBinding
import com.draridor.project.helper.Utils
import com.draridor.project.helper.AdsHelper.setBannerAds
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.pixplicity.easyprefs.library.Prefs

/**
 * Settings screen. Most buttons share the single onClick below, and subscription has its own
 * listener.
 */
class FragSettingMain : Fragment(R.layout.frag_setting), View.OnClickListener {
    private lateinit var binding: FragSettingBinding
    private var ironSourceBannerLayout: IronSourceBannerLayout? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnTutorial.setOnClickListener(this)
        binding.btnAboutApp.setOnClickListener(this)
        binding.btnEmail.setOnClickListener(this)
        binding.btnTwitter.setOnClickListener(this)
        binding.btnFacebook.setOnClickListener(this)
        binding.btnInstagram.setOnClickListener(this)
        binding.btnReviewUs.setOnClickListener(this)
        binding.lytBack.setOnClickListener(this)
        // The in-text citation switch defaults to on when the key was never stored, and every
        // toggle writes straight back to the same key.
        binding.scInText.isChecked =
            Prefs.getBoolean("in_text_citation", true)
        binding.scInText.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            Prefs.putBoolean(
                "in_text_citation", b
            )
        }
        binding.btnSubscription.setOnClickListener {
            val intent = Intent(requireContext(), SubscriptionActivity::class.java)
            intent.putExtra("FromSetting", true)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing or empty plan is shown as "Free". Any stored value is shown exactly as saved.
        if (Prefs.getString("subscribe_plan", "") == "")
            binding.btnSubscriptionType.text = "Free"
        else
            binding.btnSubscriptionType.text = Prefs.getString("subscribe_plan", "")
        // A new banner is created on every resume and destroyed in onPause, so only one banner
        // exists while the screen is visible.
        ironSourceBannerLayout = binding.bannerAds.setBannerAds(requireActivity())

    }

    override fun onPause() {
        super.onPause()
        // Errors from destroying the banner are printed and swallowed, so pausing always
        // completes.
        try {
            IronSource.destroyBanner(ironSourceBannerLayout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onClick(v: View?) {
        // Matches the clicked view against the bound views. Any other view does nothing.
        when (v) {

            binding.btnTutorial -> {
                startActivity(
                    Intent(context, TutorialActivity::class.java).putExtra(
                        "comeFrom",
                        "setting"
                    )
                )
            }

            binding.btnAboutApp -> {
                // The host activity must be a SettingsActivity. A null context fails at the !! and
                // another host fails at the cast.
                Utils.replaceFragmentToActivity(
                    (context as SettingsActivity?)!!.supportFragmentManager,
                    FragAboutApp(), R.id.fragContainerSetting
                )
            }

            binding.btnEmail -> {
                openEmailIntent()
            }
            binding.btnTwitter -> try {
                // getPackageInfo throws when the app is not installed, and the catch then opens
                // the web profile in a custom tab. A failing startActivity takes the same path.
                requireContext().packageManager.getPackageInfo("com.twitter.android", 0)
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=sampleapphandle"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                Utils.showCustomTab(
                    requireActivity(),
                    "https://twitter.com/intent/user?screen_name=sampleapphandle"
                )
            }
            binding.btnFacebook -> try {
                requireContext().packageManager.getPackageInfo("com.facebook.katana", 0)
                val faceBookIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000"))
                // Restricts the intent to the Facebook app so the fb: link is not offered to other
                // handlers.
                faceBookIntent.setPackage("com.facebook.katana")
                faceBookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(faceBookIntent)
            } catch (e: Exception) {
                Utils.showCustomTab(requireActivity(), "https://www.facebook.com/SampleAppPage")
            }
            binding.btnInstagram -> try {
                requireContext().packageManager.getPackageInfo("com.instagram.android", 0)
                val instagramIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/SampleAppPage"))
                // The http link is pinned to the Instagram app. Without this it would open in a
                // browser even when the app is present.
                instagramIntent.setPackage("com.instagram.android")
                instagramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(instagramIntent)
            } catch (e: Exception) {
                Utils.showCustomTab(requireActivity(), "https://www.instagram.com/SampleAppPage/")
            }
            binding.btnReviewUs -> {

                // The wrapper applies the custom dialog style without changing the fragment's own
                // theme.
                AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogCustom))
                    .setTitle("Rate this app")
                    .setMessage("If you enjoy using this app, would you mind taking a moment to rate it? It won't take more than a minute. Thank you for your support!")
                    .setPositiveButton(
                        "RATE NOW"
                    ) { dialogInterface: DialogInterface, i: Int ->
                        dialogInterface.dismiss()
                        // Uses this app's own package id, so the store link always points to
                        // whichever build is running.
                        val appName = requireContext().packageName
                        // The market: scheme needs a store app. Without one,
                        // ActivityNotFoundException falls back to the https store page.
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$appName")
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$appName")
                                )
                            )
                        }
                    }
                    .setNegativeButton(
                        "NO, THANKS"
                    ) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
                    .setNeutralButton(
                        "LATER"
                    ) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
                    .show()
            }

            binding.lytBack -> {
                // Back closes the whole settings activity, not just this fragment.
                activity?.finish()
            }
        }
    }

    private fun openEmailIntent() {
        // The selector limits the choice to apps that handle mailto:
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.data = Uri.parse("mailto:")
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Android 31.0")
        // The recipient and subject stay on the ACTION_SEND intent. The selector only decides
        // which apps are offered.
        emailIntent.selector = selectorIntent
        startActivity(emailIntent)
    }
}
