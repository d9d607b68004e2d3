/*
 * Drives the end of registration, reached through `Navigator.navigateAfterSignup` from a plain
 * host activity. When the server has an offer for registration, the promotion screen shows first,
 * and accepting it registers the promotion. The welcome and next-steps view follows. With no
 * offer, that view appears at once. Choosing "discover" launches the app's launcher activity and
 * finishes the screen.
 */
package com.solrador.android.patient.flow.onboarding

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The end of registration, as sign-up's eligibility check goes on to it: the promotion offered, then the next steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class EndRegTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun theOfferIsAppliedThenTheNextStepsLeadHome() {
        // Promotion 5 starts `unregistered`. `offerAtRegistration` marks it as the one to show at
        // the end of sign-up.
        rule.server.accountSettings.putPromotion("""{"id":5,"description":"Visits for less","status":"unregistered",
            "segments_pricing":[{"visit_type":"medical","pricing":[{"length":900,"original_price":79.0,"promo_price":49.0}]}]}""")
        rule.server.onboard.offerAtRegistration(5)
        // Fine-location permission is granted before the screen starts, so the flow runs with it
        // already held.
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.navigateAfterSignup(caller)
        val screen = rule.next(caller, EndRegActivity::class.java)
        assertEquals("Visits for less", screen.findViewById<TextView>(R.id.fragmentPromotionDescriptionTextView).text.toString())

        // Accepting the offer changes its server status to `registered`. Then the welcome, with
        // the member's name, and the pharmacy step show.
        screen.findViewById<View>(R.id.fragmentPromotionPrimaryButton).performClick()
        rule.idle()
        assertEquals("registered", rule.server.accountSettings.promotion(5).path("status").asText())
        assertEquals("Welcome, Ada King", screen.findViewById<TextView>(R.id.welcome_message_title).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.pharm_container).visibility)

        // "Discover" starts the same component as the package's launch intent and finishes the
        // screen.
        screen.findViewById<View>(R.id.discover_container).performClick()
        assertEquals(rule.app.packageManager.getLaunchIntentForPackage(rule.app.packageName)!!.component, shadowOf(screen).nextStartedActivity.component)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withNoOfferTheNextStepsShowAtOnce() {
        // No promotion is seeded here, so the welcome title is readable without any tap.
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.navigateAfterSignup(caller)
        val screen = rule.next(caller, EndRegActivity::class.java)
        assertEquals("Welcome, Ada King", screen.findViewById<TextView>(R.id.welcome_message_title).text.toString())
    }
}
