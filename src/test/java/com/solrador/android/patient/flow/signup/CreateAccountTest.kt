/*
 * Registers a new account through the create-account screen against the StandInRule's server.
 * fill() opens the screen and lets its startup work run. It then enters a fixed email, the given
 * password and a date of birth, sets the terms box and taps register. The first test checks the
 * account exists on the server, a session is stored and home is opened. The second checks that
 * missing terms and a weak password each stop the account from being made.
 */
package com.solrador.android.patient.flow.signup

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.StandInRule
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.flow.signup.view.CreateAccountActivity
import com.solrador.android.patient.widget.view.DoDDobInputLayout
import com.solrador.android.patient.widget.view.DoDEmailLayout
import com.solrador.android.patient.widget.view.DodPasswordLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Creating an account with the terms: the account is made on the stand-in and the member signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class CreateAccountTest {
    private val app = RuntimeEnvironment.getApplication() as DoDApplication
    @get:Rule
    val rule = StandInRule()
    private val server get() = rule.server

    private fun fill(password: String, acceptTerms: Boolean): CreateAccountActivity {
        val activity = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get()
        // The looper is idled once right after setup, so the screen's startup work has run before
        // the fields are filled.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<DoDEmailLayout>(R.id.emailAddressLayout).setText("grace@example.com")
        activity.findViewById<DodPasswordLayout>(R.id.passwordLayout).setText(password)
        activity.findViewById<DoDDobInputLayout>(R.id.dobLayout).setDate(1990, 4, 2)
        activity.findViewById<CheckBox>(R.id.terms_checkbox).isChecked = acceptTerms
        activity.findViewById<View>(R.id.email_register_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun anAccountWithTheTermsAcceptedIsMadeAndSignedIn() {
        val activity = fill("Sturdy-Pass1", acceptTerms = true)

        assertTrue(server.oldStart.hasMember("grace@example.com"))
        assertTrue(SessionManager(app).hasSession())
        assertEquals("com.solrador.android.patient.base.NewTabActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutTheTermsOrWithAWeakPasswordNoAccountIsMade() {
        fill("Sturdy-Pass1", acceptTerms = false)
        // Without the terms, the screen answers with a dialog holding the accept-terms string and
        // makes no account.
        assertEquals(app.getString(R.string.create_account_accept_terms),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())

        // A second screen in the same test, now with the terms accepted. The email is the same, so
        // the single assertion below covers both attempts: neither may have created the member.
        fill("weakpass", acceptTerms = true)
        assertFalse(server.oldStart.hasMember("grace@example.com"))
    }
}
