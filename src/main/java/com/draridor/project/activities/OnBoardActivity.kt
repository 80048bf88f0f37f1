/*
 * Decides at launch whether the user goes home, to login or stays on a four-page onboarding pager,
 * using stored preferences and the "select" intent extra. checkAppData runs before the pager is
 * built: a subscribed user or a stored user id goes to HomeActivity, and otherwise, once
 * onboarding has been seen and unless page 3 was requested, login opens. When the screen stays,
 * the pager opens at the "select" page and the skip button jumps to the last page. Onboarding is
 * then marked done, and the in-text citation preference defaults to true if it was never set.
 */
package com.draridor.project.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.draridor.project.App
import com.draridor.project.databinding.ActivityOnBoardBinding
import com.draridor.project.fragments.onboard.OnBoardOneFragment
import com.draridor.project.fragments.onboard.OnBoardSignUpFragment
import com.draridor.project.fragments.onboard.OnBoardThreeFragment
import com.draridor.project.fragments.onboard.OnBoardTwoFragment
import com.draridor.project.fragments.onboard.ViewPagerAdapter
import com.draridor.project.helper.PrefKeys
import com.draridor.project.helper.Utils
import com.jaeger.library.StatusBarUtil
import com.pixplicity.easyprefs.library.Prefs

class OnBoardActivity : AppCompatActivity() {
    /**
     * Updated from the pager's window insets each time they are applied.
     */
    internal var statusBarHeight = 0
    internal var navigationBarHeight = 0
    lateinit var onBoardBinding: ActivityOnBoardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this)
        onBoardBinding = ActivityOnBoardBinding.inflate(layoutInflater)
        setContentView(onBoardBinding.root)
        checkAppData()
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        ViewCompat.setOnApplyWindowInsetsListener(onBoardBinding.vpOnBoard,
            object : androidx.core.view.OnApplyWindowInsetsListener {
                override fun onApplyWindowInsets(
                    v: View,
                    insets: WindowInsetsCompat
                ): WindowInsetsCompat {
                    statusBarHeight = insets.systemWindowInsetTop
                    navigationBarHeight = insets.systemWindowInsetBottom
                    return insets
                }
            })

        setUpVp()
        // Defaults to 0; LoginActivity passes 3 to open the sign-up page directly.
        onBoardBinding.vpOnBoard?.currentItem = this.intent.getIntExtra("select", 0)

        onBoardBinding.btnSkip?.setOnClickListener {
            // Index 3 is the last page, the sign-up fragment.
            onBoardBinding.vpOnBoard?.setCurrentItem(3)
        }
        // Written after checkAppData has read it, so the first launch shows the pager and later
        // launches without a user go to login.
        Prefs.putBoolean("on_board_done", true);
        if (!Prefs.contains("in_text_citation"))
            Prefs.putBoolean("in_text_citation", true);
    }

    private fun checkAppData() {
        // Resets the app's project data to an empty list each time this screen is created.
        App.getInstance()?.setProjectData(arrayListOf())
        //check subscription data
        if (!Prefs.getBoolean("is_subscribed", false) && Prefs.getString("USER_ID", "") == "") {
            if ((Prefs.getString("USER_ID", "") != "" || Prefs.getBoolean(
                    "on_board_done",
                    false
                )) && this.intent.getIntExtra(
                    "select",
                    0
                ) != 3
            ) {
                // Both dialog popup flags are set together, only the first time this path finds
                // the key missing.
                if (!Prefs.contains(PrefKeys.DIALOG_POPUP)) {
                    Prefs.putBoolean(PrefKeys.DIALOG_POPUP, true)
                    Prefs.putBoolean(PrefKeys.DIALOG_POPUP_DAILY, true)
                }
                startActivity(Intent(this, LoginActivity::class.java))
                // finish does not end onCreate, so the pager is still built and the preferences
                // below are still written.
                finish()
            }
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    private fun setUpVp() {
        val adapter = ViewPagerAdapter(supportFragmentManager, this)
        adapter.addFragments("One", OnBoardOneFragment())
        adapter.addFragments("Two", OnBoardTwoFragment())
        adapter.addFragments("Three", OnBoardThreeFragment())
        adapter.addFragments("Four", OnBoardSignUpFragment())
        onBoardBinding.vpOnBoard.adapter = adapter
        // With four pages at most three are offscreen, so a limit of 4 keeps every page alive.
        onBoardBinding.vpOnBoard.offscreenPageLimit = 4
        onBoardBinding.indicatorOnBoard.setViewPager(onBoardBinding.vpOnBoard)
        onBoardBinding.vpOnBoard.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The skip button shows on pages 0 to 2 and hides on the sign-up page 3, where
            // skipping has no further page to reach.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        onBoardBinding.btnSkip?.visibility = View.VISIBLE
                    }
                    1 -> {
                        onBoardBinding.btnSkip?.visibility = View.VISIBLE
                    }
                    2 -> {
                        onBoardBinding.btnSkip?.visibility = View.VISIBLE
                    }
                    3 -> {
                        onBoardBinding.btnSkip?.visibility = View.GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }


}
