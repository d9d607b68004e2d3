/*
 * Checks the pricing screen for a signed-in member: each visit card lists the prices the server
 * returns for its segment, and with no prices at all the screen offers a dialog whose confirm
 * closes it. Screens are opened through Navigator.openPricing, the same route the app uses. The
 * prices helper reads the price text from each row of a card's segment layout.
 */
package com.solrador.android.patient.flow.shared.informational

import android.app.Activity
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.Navigator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class, qualifiers = "h2000dp")
class MyPricingTest {
    @get:Rule
    val rule = SignedInRule()
    private val server get() = rule.server

    @Before
    fun pointAtStandIn() {
        // The pricing screen is opened for a signed-in member with this account.
        server.putAccount("""{"first_name":"Ann"}""")
    }

    private fun open(): Activity {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Navigator's intent is captured from a bare opener activity, and the pricing screen is
        // built from it.
        Navigator.openPricing(opener)
        return Robolectric.buildActivity(MyPricingActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get().also { settle() }
    }

    /**
     * Lists a card's price texts in row order; a card with no rows gives an empty list.
     */
    private fun Activity.prices(card: Int): List<String> = findViewById<MyPricingCardView>(card).segmentLayout.let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.item_segment_price_value_view).text.toString() }
    }

    @Test
    fun eachKindOfVisitShowsTheMembersPrice() {
        // Segment 1 feeds the provider card and segment 2 the psychologist card, as the assertions
        // below require; the psychiatrist card has no segment and stays empty.
        server.visits.putPricing(1, """{"segment_id":1,"length":900,"price":"$49","insurance":true}""")
        server.visits.putPricing(2, """{"segment_id":2,"length":2700,"price":"$99"}""")
        val activity = open()

        assertEquals(listOf("$49"), activity.prices(R.id.my_pricing_medical_provider_card))
        assertEquals(listOf("$99"), activity.prices(R.id.my_pricing_medical_psychologist_card))
        assertEquals(emptyList<String>(), activity.prices(R.id.my_pricing_medical_psychiatrist_card))
    }

    @Test
    fun withNoPriceForAnyVisitThePricingIsUnavailable() {
        // No pricing is registered for any segment, so opening the screen brings up the
        // unavailable dialog.
        val activity = open()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Confirming that dialog finishes the pricing screen.
        assertEquals(true, activity.isFinishing)
    }
}
