/*
 * A Robolectric test for CobrandingActivity under VisitFlowRule. okGoesTo opens the screen with
 * provider 7 and an on-demand medical visit, checks the price line and presses OK. It returns the
 * simple class name of the screen started next.
 */
package com.solrador.android.patient.flow.shared

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.core.common.lib.model.DataSection
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.VisitType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The co-brand screen: the visit's price, and OK goes on by the section, then the referral flag, then the care type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class CobrandingTest {
    @get:Rule
    val rule = VisitFlowRule()

    private fun okGoesTo(extras: Intent): String {
        val screen = rule.open(CobrandingActivity::class.java, extras.putExtra("selectedProviderId", 7)
            .putExtra("care_type", CareType.ON_DEMAND_VISIT).putExtra("visit_type", VisitType.Medical))
        // The price line is built from the stored segment's display_price.
        assertEquals(rule.app.getString(R.string.cobranding_price_content, "$49"), screen.findViewById<TextView>(R.id.pricing).text.toString())
        screen.findViewById<View>(R.id.ok_button).performClick()
        return shadowOf(screen).nextStartedActivity.component!!.className.substringAfterLast('.')
    }

    @Test
    fun thePriceShowsAndOkGoesOnBySectionReferralAndCareType() {
        val store = DataStoreHelper(rule.app)
        // Both pricing settings are stored before the first okGoesTo and stay for all three calls.
        store.setPricingSegments(listOf(PricingSegment(length = 1800, display_price = "$49")))
        store.setSegmentLengthInMinutes(30)
        assertEquals("IntakeSelectPatientActivity", okGoesTo(Intent()))
        assertEquals("ReferralActivity", okGoesTo(Intent().putExtra(CobrandingActivity.OPEN_REFERRAL_EXTRA, true)))
        // Once the section is SETTINGS, the referral flag no longer decides the next screen.
        store.setSection(DataSection.SETTINGS, null)
        assertEquals("SettingsActivity", okGoesTo(Intent().putExtra(CobrandingActivity.OPEN_REFERRAL_EXTRA, true)))
    }
}
