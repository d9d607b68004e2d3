/*
 * Drives the address form through the shared visit rule: the fields are filled, the primary button
 * submits, and the fake server's account settings are read back to check what was stored. Each
 * step follows the same order of calls: open a screen, act on it, let queued work run with idle,
 * then inspect the server and the activity result. A second open of the same screen checks that
 * the saved values come back into the form.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.app.Activity
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The address check before an appointment: the member's mailing address confirmed or changed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ChangeAddressTest {
    @get:Rule
    val rule = VisitFlowRule()

    private fun Activity.field(id: Int) = findViewById<DoDInputLayout>(id)

    @Test
    fun anAddressFilledInIsSavedAsTheMailingOne() {
        val screen = rule.open(ChangeAddressActivity::class.java, ChangeAddressActivity.createIntent(rule.app))
        // The form starts with an empty street, so the street checked on the server can only come
        // from the typed text.
        assertEquals("", screen.field(R.id.address_form_street).value)
        screen.field(R.id.address_form_street).setText("1 Main St")
        screen.field(R.id.address_form_city).setText("Springfield")
        // The state is typed in lower case, and the server is expected to hold it upper-cased, as
        // "IL".
        screen.field(R.id.address_form_state).setText("il")
        screen.field(R.id.address_form_zip).setText("62701")
        screen.findViewById<TextView>(R.id.address_form_primary_button).performClick()
        // idle lets queued work run so that the server and the activity result are settled before
        // they are read.
        rule.idle()

        assertEquals("1 Main St", rule.server.accountSettings.mailingAddress().path("street_address").asText())
        assertEquals("IL", rule.server.accountSettings.mailingAddress().path("state_code").asText())
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // A fresh screen shows the stored city, so the form is filled from the saved mailing
        // address.
        val again = rule.open(ChangeAddressActivity::class.java, ChangeAddressActivity.createIntent(rule.app))
        assertEquals("Springfield", again.field(R.id.address_form_city).value)
    }
}
