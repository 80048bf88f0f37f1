/*
 * Tests the settings reached from the profile: its rows that send intents, the subscription and
 * about pages, the in-text citation switch, the tutorial pager and the uncategorized list.
 * openSettings makes a fresh user, logs in and opens the screen, and each test goes on from there.
 * Intents leaving the app are read from host.sent instead of being opened, and the switch is
 * checked both in Prefs and on the project screen.
 */
package com.draridor.project

import android.content.Intent
import android.widget.TextView
import apphost.AppHost
import com.draridor.project.activities.HomeActivity
import com.draridor.project.activities.ProjectsReferenceActivity
import com.draridor.project.activities.SettingsActivity
import com.draridor.project.activities.SubscriptionActivity
import com.draridor.project.activities.TutorialActivity
import com.draridor.project.activities.UnCategorizedActivity
import com.draridor.project.customview.VerticalViewPager
import com.pixplicity.easyprefs.library.Prefs
import me.relex.circleindicator.CircleIndicator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val host = AppHost.launch()

    @After
    fun close() = host.close()

    @Test
    fun settingsOpensFromTheProfileWithItsRows() {
        openSettings()
        // A new user is shown on the free plan.
        assertEquals("Free", (host.find("#btnSubscriptionType") as TextView).text.toString())
        host.tap("#btnEmail")
        // Each external row sends one intent, so the latest entry in host.sent belongs to the last
        // tap.
        assertEquals(Intent.ACTION_SEND, host.sent.last().action)
        host.tap("#btnTwitter")
        assertTrue(host.sent.last().dataString!!.startsWith("https://twitter.com/"))
        host.tap("#btnReviewUs")
        // Review Us first shows a dialog, and only RATE NOW sends the store intent.
        host.tap("RATE NOW")
        assertTrue(host.sent.last().dataString!!.startsWith("market://details"))
        host.tap("#btnSubscription")
        assertTrue(host.top is SubscriptionActivity)
        // Opened from settings, the plans page leaves out the free-plan choice.
        assertFalse(host.screenText().contains("Continue with the free plan"))
        host.tap("#lytBack")
        // Two backs go from plans to settings and then to home.
        host.tap("#lytBack")
        assertTrue(host.top is HomeActivity)
    }

    @Test
    fun aboutOpensAndGoesBack() {
        openSettings()
        host.tap("#btnAboutApp")
        assertEquals("About", (host.find("#lblTitle") as TextView).text.toString())
        host.tap("#lytBack")
        assertTrue(host.top is SettingsActivity)
        assertTrue(host.screenText().contains("#btnAboutApp"))
    }

    @Test
    fun inTextSwitchChangesTheReferencesList() {
        val email = Backend.newUser()
        val project = Backend.newProject(email, "Thesis", 1)
        Backend.newReference(project, "Book",
            """{"type":"book","title":"Deep Water","author":[{"family":"Reed","given":"Ann"}],"issued":{"date-parts":[[2020]]}}""")
        host.logIn(email)
        host.tap("#imgSetting")
        host.tap("#btnSettings")
        host.tap("#sc_in_text")
        // The default passed is true, so reading false shows one tap stored false.
        assertFalse(Prefs.getBoolean("in_text_citation", true))
        host.tap("#lytBack")
        host.tap("#lnrProjects")
        host.tap("Thesis")
        assertTrue(host.top is ProjectsReferenceActivity)
        assertTrue(host.screenText().contains("Deep Water"))
        // With the switch off, the reference is listed without its in-text label.
        assertFalse(host.screenText().contains("In-Text Citation"))
        host.back()
        host.tap("#imgSetting")
        host.tap("#btnSettings")
        // The second tap turns the switch back on.
        host.tap("#sc_in_text")
        host.tap("#lytBack")
        // Back from settings lands on the projects tab left open before, so Thesis can be tapped
        // directly.
        host.tap("Thesis")
        assertTrue(host.screenText().contains("In-Text Citation"))
    }

    @Test
    fun tutorialPagesAndCloses() {
        openSettings()
        host.tap("#btnTutorial")
        val pager = host.find("#viewPagerSetting") as VerticalViewPager
        val titles = host.top.resources.getStringArray(R.array.array_tutorial_title)
        val dots = host.find("#indicator") as CircleIndicator // a dot a page, all in sight
        // The indicator has one dot per pager page.
        assertEquals(pager.adapter!!.count, dots.childCount)
        assertTrue(dots.getChildAt(dots.childCount - 1).bottom <= dots.height)
        host.scroll("#viewPagerSetting")
        host.scroll("#viewPagerSetting")
        // Two scrolls move the vertical pager from page 0 to page 2, whose title is then shown.
        assertEquals(2, pager.currentItem)
        assertTrue(host.screenText().contains(titles[2]))
        host.tap("#btnClose")
        assertTrue(host.top is SettingsActivity)
    }

    @Test
    fun uncategorizedOpensAndGoesBack() {
        host.logIn(Backend.newUser())
        host.tap("#btnUnCategorizedReferences")
        assertTrue(host.top is UnCategorizedActivity)
        host.tap("#lytBack")
        assertTrue(host.top is HomeActivity)
    }

    /**
     * Each call registers a new user, so tests share no account.
     */
    private fun openSettings() {
        host.logIn(Backend.newUser())
        host.tap("#imgSetting")
        host.tap("#btnSettings")
        assertTrue(host.top is SettingsActivity)
    }
}
