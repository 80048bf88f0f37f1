/*
 * Tests the plans page shown after sign-up and the subscription check run at launch. The free plan
 * leads through the tutorial the first time and sets IS_FIRST_TIME_INTRO to "1", so a later
 * sign-up on the same install goes straight home. The last test posts a purchase to the backend
 * and relaunches, expecting Prefs to be filled from the server's record.
 */
package com.draridor.project

import apphost.AppHost
import com.draridor.project.activities.HomeActivity
import com.draridor.project.activities.LoginActivity
import com.draridor.project.activities.SubscriptionActivity
import com.draridor.project.activities.TutorialActivity
import com.draridor.project.helper.PrefKeys
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val host = AppHost.launch()

    @After
    fun close() = host.close()

    @Test
    fun freePlanOpensTheTutorialTheFirstTimeThenHome() {
        host.tap("Skip")
        signUpAndSeeThePlans()
        host.tap("#tv_plan_year") // no store here: nothing is bought
        assertTrue(host.top is SubscriptionActivity)
        assertFalse(Prefs.getBoolean("is_subscribed", false))
        host.tap("#tv_terms_of_service")
        assertEquals("https://subscriptions.example/#/term_condition", host.sent.last().dataString)
        // The first free-plan choice shows the tutorial.
        host.tap("#tv_free_plan")
        assertTrue(host.top is TutorialActivity)
        host.tap("#btnClose")
        assertTrue(host.top is HomeActivity)
        // Closing the tutorial sets the flag that skips it next time.
        assertEquals("1", Prefs.getString(PrefKeys.IS_FIRST_TIME_INTRO, "0"))

        host.tap("#imgSetting")
        host.tap("#btnSignOut")
        host.tap("#tvSignUpLogin")
        signUpAndSeeThePlans()
        host.tap("#tv_free_plan")
        // With the flag already set, the free plan now leads straight home.
        assertTrue(host.top is HomeActivity)
    }

    @Test
    fun memberSignInOpensLogin() {
        host.tap("Skip")
        signUpAndSeeThePlans()
        host.tap("#tv_member_sign_in")
        assertTrue(host.top is LoginActivity)
    }

    @Test
    fun launchCheckKeepsAFreeUserFreeAndReadsAServerSubscription() {
        val email = Backend.newUser()
        val id = Backend.userId(email)
        host.logIn(email)
        assertTrue(host.top is HomeActivity)
        assertFalse(Prefs.getBoolean("is_subscribed", false))
        // Before any purchase the launch check stores no plan.
        assertEquals("", Prefs.getString("subscribe_plan", ""))

        // A paid yearly purchase, faked here as the app would report it to the server.
        val c = URL("${AppHost.backend.root}android_subscriptions/create").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use {
            // The plan id sent here is expected back in Prefs as Yearly, and the transaction id as
            // the old purchase token.
            it.write("""{"user_id":$id,"status":"Active","data":{"user_id":$id,"plan_id":"3","original_transaction_id":"token-1"}}""".toByteArray())
        }
        // An errorCode of 0 in the reply means the server stored the subscription.
        assertTrue(c.inputStream.bufferedReader().readText().contains("\"errorCode\":0"))
        // The relaunch runs the launch check again, which reads the new record into Prefs.
        host.relaunch()
        assertTrue(Prefs.getBoolean("is_subscribed", false))
        assertEquals("Yearly", Prefs.getString("subscribe_plan", ""))
        assertEquals("token-1", Prefs.getString("old_purchase_token", ""))
    }

    private fun signUpAndSeeThePlans() {
        // Each sign-up uses a new email, so the same install can sign up twice.
        host.signUp("Ann Lee", Backend.newEmail(), "secret1")
        assertTrue(host.top is SubscriptionActivity)
    }
}
