/*
 * Drives the password-recovery screen against the server held by StandInRule. A well-formed
 * address is expected to reach the server as a reset request and be confirmed in a dialog. A
 * malformed one is expected to be stopped on the screen with no request. Each test goes through
 * request(), which fills the email field, taps the recover button and runs the main looper before
 * the assertions read the server and the views.
 */
package com.solrador.android.patient.flow.signin.view

import android.os.Looper
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.StandInRule
import com.solrador.android.patient.widget.view.DoDEmailLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class RecoverPasswordActivityTest {
    @get:Rule
    val rule = StandInRule()
    private val server get() = rule.server

    private fun request(email: String): RecoverPasswordActivity {
        val activity = Robolectric.buildActivity(RecoverPasswordActivity::class.java).setup().get()
        activity.findViewById<DoDEmailLayout>(R.id.emailAddressLayout).setText(email)
        activity.findViewById<TextView>(R.id.recover).performClick()
        // Idling the main looper runs the work the click posted, so the server has its request and
        // any dialog is showing before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aResetIsAskedForAndTheMemberToldToCheckTheirEmail() {
        request("ada@example.com")

        assertEquals(listOf("ada@example.com"), server.resetRequests())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(message, message.contains("ada@example.com"))
    }

    @Test
    fun anInvalidAddressIsRefusedBeforeAnyRequest() {
        val activity = request("ada.example.com")

        assertEquals(emptyList<String>(), server.resetRequests())
        val layout = activity.findViewById<DoDEmailLayout>(R.id.emailAddressLayout)
        // Walks the layout's view tree level by level: each step maps the previous level to all
        // children of its ViewGroups, and ifEmpty { null } ends the sequence at the leaves. The
        // first TextInputLayout found, which may be the layout itself, holds the error text;
        // first() throws if there is none.
        val input = generateSequence(listOf<android.view.View>(layout)) { views ->
            views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<TextInputLayout>().first()
        assertEquals(activity.getString(R.string.error_invalid_email), input.error.toString())
    }
}
