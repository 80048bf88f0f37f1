/*
 * Checks that a fresh launch opens the onboarding pager on the first of its four pages.
 */
package com.draridor.project

import apphost.AppHost
import com.draridor.project.activities.OnBoardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val host = AppHost.launch()

    @After
    fun close() = host.close()

    @Test
    fun freshInstallOpensTheOnboardingPager() {
        assertTrue(host.top is OnBoardActivity)
        val pager = (host.top as OnBoardActivity).onBoardBinding.vpOnBoard
        assertEquals(0, pager.currentItem)
        assertEquals(4, pager.adapter!!.count)
        host.tap("Skip")
        // Skip jumps to the last page, index 3 of 4, and hides its own button there.
        assertEquals(3, pager.currentItem)
        assertEquals(android.view.View.GONE, host.top.findViewById<android.view.View>(R.id.btnSkip).visibility)
    }
}
