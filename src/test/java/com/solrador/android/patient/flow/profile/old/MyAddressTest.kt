/*
 * Opens contact information from the settings row through VisitFlowRule, which opens screens, runs
 * idle work and picks up the next started screen. The test checks that the account fills the form,
 * then saves once with bad values and once with good ones, reading the outcome from field errors
 * and the server's account settings. Saving is the menu's action_next item followed by
 * rule.idle(), so the server write has happened before anything is read back.
 */
package com.solrador.android.patient.flow.profile.old

import android.content.DialogInterface
import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.profile.MyAddressActivity
import com.solrador.android.patient.flow.profile.SettingsActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The first generation's settings row "Contact Information": name and phone from the account, the address checked and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class MyAddressTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun theContactInformationIsCheckedThenTheAddressAndPhoneAreSaved() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com","phone_number":"2125550100","phone_number_type":7}""")
        val settings = rule.open(SettingsActivity::class.java, Intent())
        settings.row("Contact Information").performClick()
        rule.idle()
        val screen = rule.next(settings, MyAddressActivity::class.java)
        fun field(id: Int) = screen.findViewById<EditText>(id)
        fun save() = shadowOf(screen).clickMenuItem(R.id.action_next).also { rule.idle() }
        assertEquals("Contact Information", screen.title.toString())
        assertEquals("Ada", field(R.id.first_name).text.toString())
        // The account's phone_number_type of 7 selects the spinner's second entry, position 1.
        assertEquals(1, screen.findViewById<Spinner>(R.id.phone_types).selectedItemPosition)

        // Passing false sets the text without filtering, so no suggestion dropdown opens over the
        // form.
        screen.findViewById<AutoCompleteTextView>(R.id.addressLine1).setText("100 Main St", false)
        field(R.id.city).setText("New York")
        // "N" is one letter and "100" is three digits. Both checks fail on the same save, and each
        // field gets its own error.
        field(R.id.state).setText("N")
        field(R.id.zipcode).setText("100")
        save()
        assertEquals("Valid state is required", field(R.id.state).error.toString())
        assertEquals("Zipcode should be 5 characters long", field(R.id.zipcode).error.toString())

        field(R.id.state).setText("NY")
        field(R.id.zipcode).setText("10001")
        field(R.id.phone_number).setText("2125550199")
        save()
        // The good save writes the street and postal code to the mailing address and the phone to
        // the account itself.
        val address = rule.server.accountSettings.mailingAddress()
        assertEquals("100 Main St", address.path("street_address").asText())
        assertEquals("10001", address.path("postal_code").asText())
        assertEquals("2125550199", rule.server.accountSettings.account().path("phone_number").asText())
        // A dialog confirms the save, and only its positive button finishes the screen.
        val saved = ShadowDialog.getLatestDialog() as AlertDialog
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.idle()
        assertTrue(screen.isFinishing)
    }
}
