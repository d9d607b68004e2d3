/*
 * Covers ConfirmVisitActivityV2 for a visit seen now. account seeds the account, settings with a
 * payment tokenization key, and member 12. confirm(price) seeds pricing at that price, opens the
 * screen, checks the cost line and presses confirm-and-pay. waitingRoom returns the next started
 * intent only when it targets the waiting room, so null means the visit did not go on. The tests
 * cover a free visit, the voice option, a priced visit with no payment method, and a card on file
 * whose payment only goes through once the fake billing is set to paid.
 */
package com.solrador.android.patient.flow.visitation.shared

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.waitingroom.VoiceWaitingRoomActivity
import com.solrador.android.patient.model.CareType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The confirmation of a visit seen now: its price, the payment on file, and confirm-and-pay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ConfirmVisitTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Before
    fun account() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com","phone_number":"5550100","payer_name":"Acme Health"}""")
        rule.server.putSettings("""{"hold_time_limit":900,"md_missed_appointment_policy":"","bh_cancelled_appointment_policy":"",
            "bh_appointment_confirmation":"","mixpanel":{},"braintree":{"tokenization_key":"sandbox_merchant1"}}""")
        DataStoreHelper(rule.app).setSelectedMemberId(12)
    }

    private fun confirm(price: String): ConfirmVisitActivityV2 {
        rule.server.visits.putPricing(1, """{"segment_id":3,"display_price":"$price","price":"$price","insurance":true}""")
        val screen = rule.open(ConfirmVisitActivityV2::class.java, Intent().putExtra("care_type", CareType.ON_DEMAND_VISIT))
        // The cost line shows the display_price exactly as seeded, so "FREE" and "$75" appear
        // verbatim.
        assertEquals(price, screen.findViewById<TextView>(R.id.yourCostTxt).text.toString())
        screen.findViewById<View>(R.id.confirmAndPayBtn).performClick()
        rule.idle()
        return screen
    }

    /**
     * nextStartedActivity removes the intent it returns, so a second call to waitingRoom would see
     * the launch after it.
     */
    private fun ConfirmVisitActivityV2.waitingRoom() = shadowOf(this).nextStartedActivity?.takeIf {
        it.component?.className == IntakeNavigator.WAITING_ROOM
    }

    @Test
    fun aFreeVisitGoesToTheWaitingRoomWithoutACard() {
        val screen = confirm("FREE")
        // At a FREE price the card section is hidden and the visit goes on without any payment
        // method.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.creditCardContainer).visibility)
        // The care type travels on to the waiting room as a serializable extra.
        assertEquals(CareType.ON_DEMAND_VISIT, screen.waitingRoom()!!.getSerializableExtra("care_type"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aVoiceVisitGoesToTheVoiceWaitingRoom() {
        // Pricing is seeded here instead of through confirm() because the call type has to change
        // before confirm-and-pay is pressed.
        rule.server.visits.putPricing(1, """{"segment_id":3,"display_price":"FREE","price":"FREE","insurance":true}""")
        val screen = rule.open(ConfirmVisitActivityV2::class.java, Intent().putExtra("care_type", CareType.ON_DEMAND_VISIT))
        screen.findViewById<View>(R.id.confirmCallTypeVoiceRadioButton).performClick()
        // Choosing voice switches the contact section's title to the phone title.
        assertEquals(screen.getString(R.string.lab_phone_title), screen.findViewById<TextView>(R.id.contactSectionTitle).text.toString())
        screen.findViewById<View>(R.id.confirmAndPayBtn).performClick()
        rule.idle()
        assertEquals(VoiceWaitingRoomActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun aVisitThatCostsSomethingNeedsAPaymentMethod() {
        val screen = confirm("$75")
        // With a price and no payment method on file, nothing starts and the error banner asks for
        // one.
        assertNull(screen.waitingRoom())
        assertEquals(screen.getString(R.string.add_payment_type_error_message),
            screen.findViewById<TextView>(R.id.errorBannerTextView).text.toString())
    }

    @Test
    fun aDeclinedPaymentIsShownAndAnAuthorizedOneOpensTheWaitingRoom() {
        rule.server.visits.putPaymentMethod("""{"payment_type":"1","payment_method_id":5,
            "payment_details":{"card_type":"visa","last_4":"4242","expired":false}}""")
        val screen = confirm("$75")
        assertNull(screen.waitingRoom())
        // A card on file is not enough on its own; until billing reports paid the same banner
        // shows and nothing starts.
        assertEquals(screen.getString(R.string.add_payment_type_error_message),
            screen.findViewById<TextView>(R.id.errorBannerTextView).text.toString())

        // With billing set to paid, pressing the same button again opens the waiting room.
        rule.server.visits.billing.setPaid(true)
        screen.findViewById<View>(R.id.confirmAndPayBtn).performClick()
        rule.idle()
        assertEquals(CareType.ON_DEMAND_VISIT, screen.waitingRoom()!!.getSerializableExtra("care_type"))
    }
}
