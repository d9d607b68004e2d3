/*
 * Signs in through the sign-in screen against the StandInRule's server, where every test starts
 * with one registered member and password put by putMember. signIn() opens the screen, fills both
 * fields, taps the button and idles the main looper. Each test then checks what SessionManager
 * holds, which screen was started, whether the activity is finishing and which dialog appeared.
 */
package com.solrador.android.patient.flow.signin.view

import android.os.Looper
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.StandInRule
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.widget.view.DoDEmailLayout
import com.solrador.android.patient.widget.view.DodPasswordLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Signing in to the older app with an email and password on the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class SignInActivityTest {
    private val app = RuntimeEnvironment.getApplication() as DoDApplication
    @get:Rule
    val rule = StandInRule()
    private val server get() = rule.server

    @Before
    fun putMember() = server.oldStart.putMember("ada@example.com", "correct-horse")

    private fun signIn(email: String, password: String): SignInActivity {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        activity.findViewById<DoDEmailLayout>(R.id.emailAddressLayout).setText(email)
        activity.findViewById<DodPasswordLayout>(R.id.passwordLayout).setText(password)
        activity.findViewById<TextView>(R.id.sign_in_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theRightPasswordStartsASessionAndOpensHome() {
        val activity = signIn("ada@example.com", "correct-horse")

        assertTrue(SessionManager(app).hasSession())
        assertEquals("ada@example.com", SessionManager(app).email())
        // The home screen is matched by class name, taken from the pending start recorded on the
        // application's shadow.
        assertEquals("com.solrador.android.patient.base.NewTabActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWrongPasswordShowsTheBackEndsAnswerAndStaysSignedOut() {
        val activity = signIn("ada@example.com", "wrong-horse")

        assertFalse(SessionManager(app).hasSession())
        assertFalse(activity.isFinishing)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        // The dialog is expected to show the text the server answered with, compared as a literal
        // string rather than an app resource.
        assertEquals("The email or password is not correct", message)
    }

    @Test
    fun aShortPasswordIsRefusedBeforeAnyRequest() {
        signIn("ada@example.com", "short")

        assertFalse(SessionManager(app).hasSession())
        // A null latest dialog means the five-character password was turned away on the screen
        // itself, with no request error and no dialog of any kind.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
