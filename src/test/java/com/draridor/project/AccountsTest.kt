/*
 * Robolectric tests that drive the account screens through AppHost: they tap views by text or by
 * #id and type into fields, while Backend creates users straight on the server. After each flow
 * they check the top activity, the USER_ID and USER_DATA entries in Prefs, and any toasts or field
 * errors. Requests are checked through the LogJsonInterceptor lines that ShadowLog captures.
 */
package com.draridor.project

import apphost.AppHost
import com.draridor.project.activities.HomeActivity
import com.draridor.project.activities.LoginActivity
import com.draridor.project.activities.OnBoardActivity
import com.draridor.project.activities.SubscriptionActivity
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    /**
     * JUnit makes a new instance per test, so each test launches its own app, and close runs after
     * each one.
     */
    private val host = AppHost.launch()

    @After
    fun close() = host.close()

    @Test
    fun signUpStoresTheUserAndOpensThePlans() {
        val email = Backend.newEmail()
        host.tap("Skip")
        host.signUp("Ann Lee", email, "secret1", "secret1")
        assertTrue(host.top is SubscriptionActivity)
        assertTrue(Prefs.getString("USER_ID", "").isNotEmpty())
        assertTrue(Prefs.getString("USER_DATA", "").contains(email))
        assertPasswordNotInAddress("users/new")
    }

    @Test
    fun signUpShowsTheAppsAndTheServersErrors() {
        host.tap("Skip")
        // Each call fixes the field the previous one failed on, so the three assertions check the
        // name, then the email, then the confirmation.
        host.signUp("", "x", "a", "b")
        assertEquals("Please enter full name", error("#et_sign_up_full_name"))
        host.signUp("Ann Lee", "ann@example", "a", "b")
        assertEquals("Please enter valid email", error("#et_sign_up_email"))
        host.signUp("Ann Lee", Backend.newEmail(), "secret1", "secret2")
        assertEquals("Confirm password mismatch", error("#et_sign_up_confirm_password"))

        // newUser registers this email first, so the rejection comes from the server: the app
        // stays on onboarding and the last toast reports it.
        val taken = Backend.newUser()
        host.signUp("Ann Lee", taken, "secret1", "secret1")
        assertTrue(host.top is OnBoardActivity)
        assertTrue(host.toasts.last(), host.toasts.last().contains("already"))
    }

    @Test
    fun logInChecksThePasswordThenOpensHome() {
        val email = Backend.newUser()
        host.tap("Skip")
        host.tap("#tv_sign_in")
        logIn(email, "wrong")
        assertTrue(host.top is LoginActivity)
        assertTrue(host.toasts.last(), host.toasts.last().contains("password", ignoreCase = true))
        logIn(email, "secret1")
        assertTrue(host.top is HomeActivity)
        assertPasswordNotInAddress("users/login")
    }

    @Test
    fun forgotPasswordAnswersKnownAndUnknownEmails() {
        val email = Backend.newUser()
        host.tap("Skip")
        host.tap("#tv_sign_in")
        host.tap("#tvForgotPassword")
        // nanoTime yields an address no account has. The unknown email gives a toast and no
        // dialog, while the known one is shown on screen until OK is tapped.
        host.type("#etForgotPasswordEmail", "nobody-${System.nanoTime()}@example.com")
        host.tap("#tvBtnSend")
        assertEquals(null, host.dialog)
        assertTrue(host.toasts.last().isNotEmpty())
        host.type("#etForgotPasswordEmail", email)
        host.tap("#tvBtnSend")
        assertTrue(host.screenText().contains(email))
        host.tap("OK")
        assertTrue(host.top is LoginActivity)
    }

    @Test
    fun launchGoesHomeWithAStoredUserAndToLoginAfterOnboarding() {
        // The first relaunch has no stored user and lands on LoginActivity. The second follows a
        // login and goes straight to Home.
        host.relaunch()
        assertTrue(host.top is LoginActivity)
        logIn(Backend.newUser(), "secret1")
        host.relaunch()
        assertTrue(host.top is HomeActivity)
    }

    @Test
    fun signOutForgetsTheUser() {
        host.logIn(Backend.newUser())
        host.tap("#imgSetting")
        host.tap("#btnSignOut")
        assertTrue(host.top is LoginActivity)
        assertEquals("", Prefs.getString("USER_ID", ""))
        host.relaunch()
        assertTrue(host.top is LoginActivity)
    }


    /**
     * Unlike AppHost.logIn, this assumes the login screen is already open and takes any password.
     */
    private fun logIn(email: String, password: String) {
        host.type("#etLoginEmail", email)
        host.type("#etPasswordPassword", password)
        host.tap("#tvBtnLogIn")
    }

    /** The app logs each call's address; a password must go in the request body, not there. */
    private fun assertPasswordNotInAddress(path: String) {
        // Each logged line has the form url -> body, so both the path and the query appear in msg.
        val calls = ShadowLog.getLogsForTag("LogJsonInterceptor").map { it.msg }
        assertTrue(calls.any { path in it })
        assertTrue(calls.joinToString("\n"), calls.none { "password=" in it })
    }

    /**
     * Returns null when the field shows no error. The cast fails if the id names something other
     * than an EditText.
     */
    private fun error(id: String) = (host.find(id) as android.widget.EditText).error?.toString()
}
