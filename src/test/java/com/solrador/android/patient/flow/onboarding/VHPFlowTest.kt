/*
 * Exercises the care-kit flow that Navigator.startCustodialFlow opens, using VisitFlowRule's fake
 * server and its helpers for stepping through activities. Each page is the last fragment in the
 * flow's fragment manager, so page() is looked up again after every click. rule.idle() lets posted
 * work and server replies finish before the next look. One test orders a kit the server offers and
 * checks the order the server recorded. In the other no kit is offered, so the address page
 * updates the saved mailing address and the flow itself ends with RESULT_OK.
 */
package com.solrador.android.patient.flow.onboarding

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.onboarding.vhp.VHPFlowActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.AddressType
import com.solrador.android.patient.model.SaveAddressRequest
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The primary care kit, as the pricing opens it in sign-up (Navigator.startCustodialFlow): its pages, the order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class VHPFlowTest {
    /**
     * The rule supplies the fake server, the application and the next/idle helpers that both tests
     * use.
     */
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun theSuggestedKitIsOrderedToTheAddressGiven() {
        // The kit is keyed by 12, the same key that order(12) reads back further down.
        rule.server.onboard.offerCareKit(12, """{"title":"Your kit","subtitle":"For your first visit","bullets":["A thermometer"]}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.startCustodialFlow(caller, -1, 20001)
        // rule.next picks up the activity the caller has just started, so startCustodialFlow must
        // run before it.
        val flow = rule.next(caller, VHPFlowActivity::class.java)
        // This is a local function rather than a val because fragments are replaced as the flow
        // moves on, so each call finds whichever page is on top now.
        fun page() = flow.supportFragmentManager.fragments.last().requireView()

        // The first tap shows the offered kit, and the second tap on the same button moves on to
        // the address form.
        page().findViewById<View>(R.id.care_kit_button).performClick()
        rule.idle()
        assertEquals("Your kit", page().findViewById<TextView>(R.id.care_kit_title).text.toString())
        page().findViewById<View>(R.id.care_kit_button).performClick()
        rule.idle()
        page().findViewById<DoDInputLayout>(R.id.address_form_street).setText("1 Main St")
        page().findViewById<DoDInputLayout>(R.id.address_form_city).setText("Springfield")
        page().findViewById<DoDInputLayout>(R.id.address_form_state).setText("IL")
        page().findViewById<DoDInputLayout>(R.id.address_form_zip).setText("62701")
        page().findViewById<View>(R.id.address_form_primary_button).performClick()
        rule.idle()
        // The street comes from the form, but no page here asks for a name, so the order's
        // full_name comes from the account the rule sets up.
        assertEquals("1 Main St", rule.server.onboard.order(12).path("street_address").asText())
        assertEquals("Ada King", rule.server.onboard.order(12).path("full_name").asText())

        // There is no idle before the checks, because the done tap sets the result and finishes
        // the activity directly.
        page().findViewById<View>(R.id.care_kit_done_button).performClick()
        assertTrue(flow.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
    }

    @Test
    fun withoutAKitTheKnownAddressIsConfirmedAsTheMailingOne() {
        // Saving through the member service before launch means the address page opens prefilled;
        // blockingGet waits until the save completes.
        rule.app.appComponent.memberService().saveAddress(SaveAddressRequest("1 Main St", null, "62701", "Springfield", "IL", AddressType.MAILING)).blockingGet()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.startCustodialFlow(caller, -1, 20001)
        val flow = rule.next(caller, VHPFlowActivity::class.java)
        fun page() = flow.supportFragmentManager.fragments.last().requireView()

        page().findViewById<View>(R.id.care_kit_button).performClick()
        rule.idle()
        assertEquals("Springfield", page().findViewById<DoDInputLayout>(R.id.address_form_city).value)
        // Only the street is retyped, and the check below reads back just the street from the
        // mailing address the server holds.
        page().findViewById<DoDInputLayout>(R.id.address_form_street).setText("2 Oak Ave")
        page().findViewById<View>(R.id.address_form_primary_button).performClick()
        rule.idle()
        assertEquals("2 Oak Ave", rule.server.accountSettings.mailingAddress().path("street_address").asText())
        // With no kit offered, saving the address ends the flow itself instead of moving on to a
        // done page.
        assertTrue(flow.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
    }
}
