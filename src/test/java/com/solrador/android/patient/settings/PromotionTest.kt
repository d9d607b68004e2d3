/*
 * Drives the account promotion screen. The same JSON is stored in the stub and also parsed with
 * the app's own mapper to build the launch intent, so both hold the same promotion. The screen
 * shows the offer and applies it through the stub when the primary button is tapped. It then
 * relabels that button, so the next tap opens the main tab screen and the promotion screen
 * finishes.
 */
package com.solrador.android.patient.settings

import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.PromotionV2
import com.solrador.android.patient.net.rpc.JsonRpcClient
import com.solrador.android.patient.settings.promotion.MyAccountPromotionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A promotion from the member's account: its offer shown, applied to the account, then a visit booked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class PromotionTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Status unregistered makes the first button tap apply the promotion. The single pricing entry
     * supplies the promo and original prices checked below.
     */
    private val json = """{"id":5,"title":"Spring","description":"Visits for less","status":"unregistered",
        "expires_at":"2031-05-05T12:00:00Z","terms":"One per member",
        "segments_pricing":[{"visit_type":"medical","pricing":[{"length":900,"original_price":79.0,"promo_price":49.0}]}]}"""

    @Test
    fun theOfferIsShownAndAppliedThenAVisitCanBeBooked() {
        rule.server.accountSettings.putPromotion(json)
        val promotion = JsonRpcClient.objectMapper().readValue(json, PromotionV2::class.java)
        val screen = rule.open(MyAccountPromotionActivity::class.java, MyAccountPromotionActivity.createIntent(rule.app, promotion))
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

        assertEquals("Visits for less", text(R.id.fragmentPromotionDescriptionTextView))
        assertTrue(text(R.id.fragmentPromotionExpirationTextView), text(R.id.fragmentPromotionExpirationTextView).contains("2031"))
        // The prices 49.0 and 79.0 are shown without decimals, promo price first, separated by two
        // spaces.
        assertTrue(text(R.id.fragmentPromotionListItemBody).contains("\$49  \$79"))
        assertEquals(screen.getString(R.string.apply_promo), text(R.id.fragmentPromotionPrimaryButton))

        screen.findViewById<TextView>(R.id.fragmentPromotionPrimaryButton).performClick()
        rule.idle()
        // Applying changes the stub's status to registered, and the button's label changes to book
        // a visit.
        assertEquals("registered", rule.server.accountSettings.promotion(5).path("status").asText())
        assertEquals(screen.getString(R.string.button_label_book_a_visit), text(R.id.fragmentPromotionPrimaryButton))

        // The second tap is checked without idling, so its navigation happens within the click
        // itself.
        screen.findViewById<TextView>(R.id.fragmentPromotionPrimaryButton).performClick()
        assertEquals("com.solrador.android.patient.base.NewTabActivity", shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }
}
