/*
 * Tests the form that corrects a patient's details, which is reached by answering no on the
 * confirmation screen. The setup seeds an account and a sign-in member on the rule's fake servers,
 * opens the confirmation, clicks no and keeps the intent that was started. Each test then opens
 * the form through form(). Robolectric does not pass one activity's result to another, so results
 * are handed back with receiveResult. The tests then check what the earlier screen shows and what
 * the server holds.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The patient's details corrected from their confirmation: name, phone number and email. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class IntakeEditPatientInformationTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Kept for the whole test so the form's result can be delivered back to this same confirmation
     * instance.
     */
    private lateinit var confirmation: IntakeConfirmPatientActivity
    /**
     * peekNextStartedActivity leaves the intent queued and keeps a copy of it. This is the request
     * that the form's result answers.
     */
    private lateinit var formIntent: Intent

    @Before
    fun openForm() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com","phone_number":"5550100123"}""")
        // The password that the email update checks against. The member's email matches the
        // account's.
        rule.server.oldStart.putMember("ada@example.com", "Secret123")
        DataStoreHelper(rule.app).setSelectedMemberId(12)
        confirmation = rule.open(IntakeConfirmPatientActivity::class.java, Intent().putExtra("care_type", CareType.ON_DEMAND_VISIT))
        confirmation.findViewById<TextView>(R.id.noTextView).performClick()
        formIntent = shadowOf(confirmation).peekNextStartedActivity()
    }

    private fun form() = rule.next(confirmation, IntakeEditPatientInformationActivity::class.java)

    /**
     * DoDInputLayout is the form's input widget. The tests type through its setText and read its
     * error.
     */
    private fun Activity.input(id: Int) = findViewById<DoDInputLayout>(id)

    @Test
    fun aCorrectedNameAndNumberAreSavedAndTheConfirmationShowsThem() {
        val form = form()
        // A first visit edits the name; the returning patient's note is not shown
        assertFalse(form.findViewById<View>(R.id.subsequentVisitMessage).isShown)
        form.input(R.id.patientFirstNameInputLayout).setText("Adah")
        // The number is typed with brackets, a space and a dash but still holds ten digits, and
        // the save below accepts it.
        form.input(R.id.patientPhoneInputLayout).setText("(555) 010-0999")
        form.findViewById<TextView>(R.id.saveButton).performClick()
        rule.idle()

        assertTrue(form.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // A changed form finishes with RESULT_OK and no extras. An unchanged one instead sets
        // used_cached_info.
        assertNull(shadowOf(form).resultIntent?.extras)
        // The form's result is passed to the confirmation against the intent kept in the setup.
        // Only after this does the confirmation show the new first name.
        shadowOf(confirmation).receiveResult(formIntent, Activity.RESULT_OK, shadowOf(form).resultIntent)
        rule.idle()
        assertEquals("Adah King", confirmation.findViewById<TextView>(R.id.patientNameTextView).text.toString())
    }

    @Test
    fun aShortNumberIsRefusedAndAnUnchangedFormGoesBackAsItCame() {
        val form = form()
        // Seven digits. The save is refused with the short-number error on the phone field, and
        // the form stays open.
        form.input(R.id.patientPhoneInputLayout).setText("555 0100")
        form.findViewById<TextView>(R.id.saveButton).performClick()
        rule.idle()
        assertEquals(form.getString(R.string.error_phone_number_short), form.input(R.id.patientPhoneInputLayout).error.toString())
        assertFalse(form.isFinishing)

        // Putting back the account's own number leaves nothing changed, so the form finishes and
        // reports that the cached details were used.
        form.input(R.id.patientPhoneInputLayout).setText("5550100123")
        form.findViewById<TextView>(R.id.saveButton).performClick()
        rule.idle()
        assertTrue(form.isFinishing)
        assertTrue(shadowOf(form).resultIntent.getBooleanExtra("used_cached_info", false))
    }

    @Test
    fun theEmailChangesOnlyWithTheRightPassword() {
        val form = form()
        form.findViewById<TextView>(R.id.editEmailAddressView).performClick()
        // Peek leaves the started intent queued. The test pins its request code at 2142.
        val emailIntent = shadowOf(form).peekNextStartedActivityForResult()
        assertEquals(2142, emailIntent.requestCode)
        val update = rule.next(form, IntakeUpdateEmailActivity::class.java)
        update.input(R.id.email_layout).setText("ada.king@example.com")
        // A wrong password keeps the update screen open. The password stored on the old-start
        // server closes it.
        update.input(R.id.password_layout).setText("Wrong1234")
        update.findViewById<TextView>(R.id.update_email_button).performClick()
        rule.idle()
        assertFalse(update.isFinishing)

        update.input(R.id.password_layout).setText("Secret123")
        update.findViewById<TextView>(R.id.update_email_button).performClick()
        rule.idle()
        assertTrue(update.isFinishing)
        // The update's own result code and intent are delivered to the form, which then shows the
        // label and the new address on two lines.
        shadowOf(form).receiveResult(emailIntent.intent, shadowOf(update).resultCode, shadowOf(update).resultIntent)
        assertEquals("Email address\nada.king@example.com", form.findViewById<TextView>(R.id.patientEmailTextView).text.toString())
        // The server now holds a member under the new email, so the change reached the server and
        // not just the screen.
        assertTrue(rule.server.oldStart.hasMember("ada.king@example.com"))
    }
}
