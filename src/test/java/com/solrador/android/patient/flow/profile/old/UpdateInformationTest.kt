/*
 * Exercises the email and password screen opened from settings. One case breaks the password
 * rules, then mismatches the confirmation and leaves out the current password, then succeeds and
 * changes both email and password on the server. The other case gives a wrong current password and
 * checks that nothing changes and the screen stays open. The server's oldStart holds the
 * credentials that the current password is checked against.
 */
package com.solrador.android.patient.flow.profile.old

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.profile.SettingsActivity
import com.solrador.android.patient.flow.profile.UpdateInformationActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The first generation's settings row "Email & Password": the rules of the new password, then both changed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class UpdateInformationTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun theEmailAndPasswordChangeAfterTheRulesAndTheCurrentPassword() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com"}""")
        // These credentials give the current password field something to match.
        rule.server.oldStart.putMember("ada@example.com", "Secret123")
        val settings = rule.open(SettingsActivity::class.java, Intent())
        settings.row("Email & Password").performClick()
        val screen = rule.next(settings, UpdateInformationActivity::class.java)
        fun field(id: Int) = screen.findViewById<EditText>(id)
        // Saving presses the menu's action_next item, then runs idle work so the server call and
        // any dialog are done.
        fun save() = shadowOf(screen).clickMenuItem(R.id.action_next).also { rule.idle() }
        assertEquals("ada@example.com", field(R.id.email).text.toString())

        // "newpass12" has no capital letter and is refused in a dialog, while "NewPass12" below
        // passes the rules.
        field(R.id.password).setText("newpass12")
        save()
        val invalid = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(invalid.findViewById<TextView>(android.R.id.message)!!.text.toString().startsWith("Your password must contain"))
        // The dialog is dismissed so it does not stay over the form during the next saves.
        invalid.dismiss()

        field(R.id.password).setText("NewPass12")
        field(R.id.confirm_password).setText("NewPass13")
        save()
        // A mismatched confirmation and an empty current password are reported together, each on
        // its own field.
        assertEquals("Password and Confirm Password should be same.", field(R.id.password).error.toString())
        assertEquals("Your current password is required.", field(R.id.current_password).error.toString())

        field(R.id.email).setText("ada.k@example.com")
        field(R.id.confirm_password).setText("NewPass12")
        field(R.id.current_password).setText("Secret123")
        save()
        // The new password is checked under the new email, so the credentials move along with the
        // email change.
        assertTrue(rule.server.oldStart.passwordMatches("ada.k@example.com", "NewPass12"))
        assertEquals("ada.k@example.com", rule.server.accountSettings.account().path("email").asText())
        val saved = ShadowDialog.getLatestDialog() as AlertDialog
        // The success dialog's positive button is what finishes the screen.
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWrongCurrentPasswordIsToldAndNothingIsChanged() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com"}""")
        rule.server.oldStart.putMember("ada@example.com", "Secret123")
        val settings = rule.open(SettingsActivity::class.java, Intent())
        settings.row("Email & Password").performClick()
        val screen = rule.next(settings, UpdateInformationActivity::class.java)
        screen.findViewById<EditText>(R.id.password).setText("NewPass12")
        screen.findViewById<EditText>(R.id.confirm_password).setText("NewPass12")
        screen.findViewById<EditText>(R.id.current_password).setText("Wrong123")
        // This matches save() without the local helpers, running idle work so the server has
        // refused before the dialog is read.
        shadowOf(screen).clickMenuItem(R.id.action_next)
        rule.idle()
        val notSaved = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(notSaved.findViewById<TextView>(android.R.id.message)!!.text.toString().startsWith("Your information could not be updated"))
        // The stored password still matches the old one, and the screen stays open.
        assertTrue(rule.server.oldStart.passwordMatches("ada@example.com", "Secret123"))
        assertFalse(screen.isFinishing)
    }
}
