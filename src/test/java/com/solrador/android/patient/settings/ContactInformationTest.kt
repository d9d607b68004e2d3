/*
 * Exercises the contact information screen for name, phone, mailing address and email. Each detail
 * is opened from its row, checked, saved to the VisitFlowRule's stub server and shown back on the
 * screen. Before each test the stub gets an account and a stored password, which the email change
 * asks for. Every screen is reached through Navigator from a plain host activity. Small extension
 * helpers read text, find input layouts and tap with an idle, so replies land before the checks
 * run.
 */
package com.solrador.android.patient.settings

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.settings.contactinformation.ContactInformationActivity
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The settings row's contact information: each detail shown, changed on its screen with its check, and shown again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ContactInformationTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Before
    fun account() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com","phone_number":"5550100200"}""")
        // The email flow confirms this password before it allows the address to change.
        rule.server.oldStart.putMember("ada@example.com", "Secret123")
    }

    private fun contactScreen(): ContactInformationActivity {
        val settings = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Navigator.openContactInformation(settings)
        // Builds the activity from the intent Navigator started, so the screen receives the same
        // extras it would get in the app.
        return rule.open(ContactInformationActivity::class.java, shadowOf(settings).nextStartedActivity)
    }

    private fun ContactInformationActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ContactInformationActivity.field(id: Int) = findViewById<DoDInputLayout>(id)

    private fun ContactInformationActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // Idling after each click lets the save requests and their UI updates finish before the
        // next assertion.
        rule.idle()
    }

    @Test
    fun theNameIsRequiredThenSavedAndShownWithTheMessage() {
        val screen = contactScreen()
        assertEquals("Ada King", screen.text(R.id.nameTextView))
        assertEquals("5550100200", screen.text(R.id.phoneTextView))
        assertEquals("ada@example.com", screen.text(R.id.emailTextView))

        screen.tap(R.id.nameLayout)
        // A single space counts as empty. The field shows the required error and the stub keeps
        // its original first name.
        screen.field(R.id.firstNameInput).setText(" ")
        screen.tap(R.id.saveNameButton)
        assertEquals(screen.getString(R.string.required_field), screen.field(R.id.firstNameInput).error?.toString())
        assertEquals("Ada", firstName())

        screen.field(R.id.firstNameInput).setText("Augusta")
        screen.tap(R.id.saveNameButton)
        assertEquals("Augusta", firstName())
        assertEquals("Augusta King", screen.text(R.id.nameTextView))
        // The success message is found by its text anywhere in the window's view tree.
        assertTrue(rule.viewWithText(screen.window.decorView, screen.getString(R.string.successfully_updated_name)).isShown)
    }

    /**
     * Reads first_name from the stub's stored account, so the checks see what was saved rather
     * than what the screen shows.
     */
    private fun firstName(): String = rule.server.accountSettings.account().path("first_name").asText()

    @Test
    fun thePhoneAndAddressAreCheckedBeforeTheyAreSaved() {
        val screen = contactScreen()
        screen.tap(R.id.phoneLayout)
        // Seven digits fail the ten-digit rule, and a dialog refuses the save.
        screen.field(R.id.phoneInput).setText("555 0101")
        screen.tap(R.id.savePhoneButton)
        val refused = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Enter a 10-digit phone number", refused.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        refused.dismiss()

        // The dashes are dropped, and the screen shows only the ten digits.
        screen.field(R.id.phoneInput).setText("555-010-0300")
        screen.tap(R.id.savePhoneButton)
        assertEquals("5550100300", screen.text(R.id.phoneTextView))

        screen.tap(R.id.addressLayout)
        screen.field(R.id.address_form_street).setText("1 Main St")
        screen.field(R.id.address_form_city).setText("Springfield")
        // The lower-case state is shown upper-cased once saved. Before that, the three-digit zip
        // is refused with a field error, and no address is stored on the stub.
        screen.field(R.id.address_form_state).setText("il")
        screen.field(R.id.address_form_zip).setText("627")
        screen.tap(R.id.address_form_primary_button)
        assertEquals(screen.getString(R.string.zip_error), screen.field(R.id.address_form_zip).error?.toString())
        assertNull(rule.server.accountSettings.mailingAddress())

        screen.field(R.id.address_form_zip).setText("62701")
        screen.tap(R.id.address_form_primary_button)
        // The saved address shows the street on one line and the city, state and zip on the next.
        assertEquals("1 Main St\nSpringfield, IL 62701", screen.text(R.id.addressTextView))
    }

    @Test
    fun theEmailChangesOnlyAfterThePasswordIsConfirmed() {
        val screen = contactScreen()
        screen.tap(R.id.emailLayout)
        // A wrong password keeps the screen on the password step and shows a field error.
        screen.field(R.id.password_edit_view).setText("wrong")
        screen.tap(R.id.passwordSubmitButton)
        assertEquals("The password is not correct", screen.field(R.id.password_edit_view).error?.toString())

        screen.field(R.id.password_edit_view).setText("Secret123")
        screen.tap(R.id.passwordSubmitButton)
        // An address with no dot after the @ fails the email check.
        screen.field(R.id.change_email_input).setText("ada.new@example")
        screen.tap(R.id.change_email_save_button)
        assertEquals(screen.getString(R.string.error_invalid_email), screen.field(R.id.change_email_input).error?.toString())

        screen.field(R.id.change_email_input).setText("ada.new@example.com")
        screen.tap(R.id.change_email_save_button)
        assertEquals("ada.new@example.com", screen.text(R.id.emailTextView))
        // The stored credential moves to the new email and keeps the same password, and the old
        // email no longer exists on the stub.
        assertTrue(rule.server.oldStart.passwordMatches("ada.new@example.com", "Secret123"))
        assertFalse(rule.server.oldStart.hasMember("ada@example.com"))
    }
}
