/*
 * Checks the two screens where a therapy session length is chosen: the segment list and the
 * duration screen. Both show the segments put on the fake server before each test. Each stores the
 * chosen length in minutes and starts the intake entry with care type, visit type and provider id
 * extras. assertIntakeStarted checks all four of those together.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.content.Intent
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A therapy session's length, priced by the back end: the chosen length is kept and the intake comes next. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class SessionLengthTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Before
    fun segments() = rule.server.visits.putSegments(2,
        """[{"segment_id":1,"length":3000,"display_price":"$90"},{"segment_id":2,"length":1500,"display_price":"$50"}]""")

    private fun assertIntakeStarted(intent: Intent, providerId: Int) {
        assertEquals(IntakeNavigator.INTAKE_ENTRY, intent.component!!.className)
        assertEquals(CareType.BH_APPOINTMENT, intent.getSerializableExtra("care_type"))
        assertEquals(VisitType.Psychology, intent.getSerializableExtra("visit_type"))
        // The default of -1 tells a missing extra apart from a provider id of 0.
        assertEquals(providerId, intent.getIntExtra("selectedProviderId", -1))
    }

    @Test
    fun aChosenLengthIsKeptAndTheIntakeStarts() {
        // The screen is opened with 7, yet the intake is expected below with provider id 0.
        val screen = rule.open(SelectSegmentLengthActivity::class.java, SelectSegmentLengthActivity.createIntent(rule.app, 7))
        rule.viewWithText(screen.window.decorView, "25 minutes: $50").performClick()
        // Tapping the 1500-second option stores 25 minutes.
        assertEquals(25, DataStoreHelper(rule.app).getSegmentLengthInMinutes())
        assertIntakeStarted(shadowOf(screen).nextStartedActivity, 0)
    }

    @Test
    fun theDurationScreenOffersBothLengthsForTheProvider() {
        // Here the provider id comes in as an extra and is expected to reach the intake as 7.
        val screen = rule.open(AppointmentDurationActivity::class.java, Intent().putExtra("selectedProviderId", 7))
        val longer = screen.findViewById<TextView>(R.id.segmentButtonTwo)
        // The second button holds the 3000-second segment, shown as 50 minutes with its price of
        // $90.
        assertEquals(screen.getString(R.string.minutes_for, 50, "$90"), longer.text.toString())
        longer.performClick()
        assertEquals(50, DataStoreHelper(rule.app).getSegmentLengthInMinutes())
        assertIntakeStarted(shadowOf(screen).nextStartedActivity, 7)
    }
}
