/*
 * Drives the password change screen end to end under Robolectric with the VisitFlowRule, whose
 * stub server holds the account and its stored credentials. The screen is reached the same way
 * settings opens it, through Navigator. The current password must be confirmed before the
 * new-password fields are used. Each tap is followed by an idle, so background replies are
 * delivered before the assertions read the screen or the stub.
 */
package com.solrador.android.patient.settings

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.settings.password.ChangePasswordActivity
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The settings row's password change: the current password checked, the new one typed twice and kept by the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ChangePasswordTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun theNewPasswordMustMatchAndMeetTheRulesBeforeItIsKept() {
        rule.server.putAccount("""{"email":"ada@example.com"}""")
        // This is the password typed into the current-password field first. The final checks read
        // the stub's stored credential directly rather than the screen.
        rule.server.oldStart.putMember("ada@example.com", "Secret123")
        val settings = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Navigator.openEmailAndPassword(settings)
        // Navigator only records an intent started from the plain host activity. The rule then
        // builds the password screen from that recorded intent.
        val screen = rule.open(ChangePasswordActivity::class.java, shadowOf(settings).nextStartedActivity)
        fun field(id: Int) = screen.findViewById<DoDInputLayout>(id)
        fun tap(id: Int) = screen.findViewById<View>(id).performClick().also { rule.idle() }

        field(R.id.password_edit_view).setText("Secret123")
        tap(R.id.passwordSubmitButton)
        field(R.id.new_password).setText("newsecret1")
        field(R.id.confirm_password).setText("newsecret2")
        // The save button is enabled even though the two values differ, so the mismatch is caught
        // when saving rather than by disabling the button.
        assertTrue(screen.findViewById<View>(R.id.newPasswordSaveButton).isEnabled)
        tap(R.id.newPasswordSaveButton)
        assertEquals(screen.getString(R.string.both_passwords_must_match), field(R.id.confirm_password).error?.toString())

        field(R.id.confirm_password).setText("newsecret1")
        // Matching values that lack an upper case letter are refused through a dialog, not through
        // a field error.
        tap(R.id.newPasswordSaveButton)
        val refused = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(refused.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString().contains("upper and a lower case letter"))
        refused.dismiss()

        field(R.id.new_password).setText("NewSecret1")
        field(R.id.confirm_password).setText("NewSecret1")
        tap(R.id.newPasswordSaveButton)
        // After a valid save the stub accepts only the new password, and the screen returns
        // RESULT_OK and finishes.
        assertTrue(rule.server.oldStart.passwordMatches("ada@example.com", "NewSecret1"))
        assertFalse(rule.server.oldStart.passwordMatches("ada@example.com", "Secret123"))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
