/*
 * Inflates the settings layout through its view binding, makes it the content view, colors the
 * status bar and, on a fresh start only, puts FragSettingMain into the container with no back
 * stack entry.
 */
package com.draridor.project.activities

import android.os.Bundle
import com.draridor.project.R
import com.draridor.project.databinding.ActivitySettingBinding
import com.draridor.project.fragments.settings.FragSettingMain
import com.draridor.project.helper.Utils

/**
 * Settings screen. It hosts FragSettingMain in fragContainerSetting; FragAboutApp replaces it there.
 */
class SettingsActivity : BaseActivity() {
    lateinit var settingBinding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this)
        settingBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(settingBinding.root)
        setStatusBarColor(R.color.colorPrimary)
        // On recreation the fragment manager restores the shown fragment itself, and replacing it
        // again would swap that screen for a new main one.
        if (savedInstanceState == null)
            Utils.replaceFragmentToActivityWithoutBackStack(
                supportFragmentManager, FragSettingMain(), R.id.fragContainerSetting
            )
    }
}
