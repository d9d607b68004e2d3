/*
 * Opens the text-updates screen from a bare activity through Navigator.openVisitUpdateForResult,
 * after seeding the account and loading it into the account repository so the phone field can
 * start filled in. One test checks that a changed number is sent to the fake server under the id
 * 77 passed when opening, and that the screen finishes with RESULT_OK. The other checks that a
 * number the server refuses records nothing and leaves the screen open.
 */
package com.solrador.android.patient.flow.visitation.waitingroom

import android.app.Activity
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.widget.view.DoDPhoneInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Text updates about a visit in the waiting room: to the account's number or another one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class EnableTextUpdatesTest {
    @get:Rule
    val rule = VisitFlowRule()

    private fun open(): EnableTextUpdatesActivity {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com","phone_number":"5550100123"}""")
        // Blocking on the load means the account is in place before the screen opens, so the field
        // can show the stored number from the start.
        rule.app.appComponent.accountRepository().getAccountInfo(true).blockingGet()
        val waitingRoom = Robolectric.setupActivity(Activity::class.java)
        Navigator.openVisitUpdateForResult(waitingRoom, 77, 20100)
        return rule.next(waitingRoom, EnableTextUpdatesActivity::class.java)
    }

    private fun EnableTextUpdatesActivity.phone() = findViewById<DoDPhoneInputLayout>(R.id.enable_text_updates_phone_input)

    @Test
    fun updatesGoToTheAccountsNumberOrAnotherOne() {
        val screen = open()
        assertEquals("5550100123", screen.phone().value)
        // Spaces typed in the field are dropped: "555 010 0999" reaches the server as
        // "5550100999".
        screen.phone().setText("555 010 0999")
        screen.findViewById<TextView>(R.id.enable_text_updates_button).performClick()
        rule.idle()

        // The server records the number under the same id that was passed to
        // openVisitUpdateForResult.
        assertEquals("5550100999", rule.server.visits.textUpdates(77))
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aNumberTheBackEndRefusesKeepsTheScreen() {
        val screen = open()
        // A seven-digit number; afterwards nothing is recorded under 77 and the screen stays open.
        screen.phone().setText("555 0100")
        screen.findViewById<TextView>(R.id.enable_text_updates_button).performClick()
        rule.idle()

        assertNull(rule.server.visits.textUpdates(77))
        assertFalse(screen.isFinishing)
    }
}
