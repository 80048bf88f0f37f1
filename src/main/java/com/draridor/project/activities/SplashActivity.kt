/*
 * Shows the splash layout with a black status bar, starts OnBoardActivity at once and finishes so
 * that back does not return here.
 */
package com.draridor.project.activities

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.draridor.project.R
import com.draridor.project.helper.Utils

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this)
        setContentView(R.layout.activity_splash)
        setStatusBarColor(R.color.black)
        // OnBoardActivity routes on to home, login or the onboarding pages.
        startActivity(Intent(this, OnBoardActivity::class.java))
        finish()

    }

    /**
     * color is a colour resource id resolved through Utils.getColorWrapper; the
     * system-bar-backgrounds flag is needed for setStatusBarColor to take effect.
     */
    private fun setStatusBarColor(color: Int) {
        val window = this.getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Utils.getColorWrapper(this, color))
    }
}
