/*
 * Checks the visit-details screen for a visit the provider cancelled, opened the way a
 * missed-appointment push opens it. `putCancelledVisit` stores call 10 with `end_status` 3 and the
 * provider's cancellation text. Its flag decides whether a reschedule was requested.
 * `openFromPush` hands a push-style bundle to `Navigator.showMissedAppointment`, then builds the
 * started intent into the details activity and settles.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.Navigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class, qualifiers = "h2000dp")
class ProviderCancelledVisitTest {
    @get:Rule
    val rule = SignedInRule()
    private val server get() = rule.server

    /**
     * Call 10 has a provider bio named "Dr. Who" and a cancellation message. `rescheduleRequested`
     * is the only field that changes between the tests.
     */
    private fun putCancelledVisit(rescheduleRequested: Boolean) = server.putAppointment("""{"call_id":10,"doctor_id":4,"call_type":1,"member_location":"CA",
        "member_id":12,"member_user_uuid":"u-12","creation_time":"2025-01-02T10:00:00Z","start_time":"2025-01-02T10:00:00Z",
        "is_followup":false,"end_status":3,"doctor_available_by_appointment":true,
        "segment":{"segment_id":3,"display_price":"0.00"},"reschedule_requested":$rescheduleRequested,"provider_bio":{"name":"Dr. Who"},
        "cancellation_reason_copy":"Dr. Who could not make it."}""")

    /** The missed-appointment push opens the visit's details, as the push service does. */
    private fun openFromPush(): Activity {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The push payload carries `call_id` and `call_type` as strings, "10" and "1".
        Navigator.showMissedAppointment(opener, Bundle().apply { putString("call_id", "10"); putString("call_type", "1") })
        val intent = shadowOf(opener).nextStartedActivity
        return Robolectric.buildActivity(ProviderCancelledVisitDetailsActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun aMissedAppointmentShowsWhyAndOffersToReschedule() {
        putCancelledVisit(rescheduleRequested = true)
        val activity = openFromPush()

        // The cancellation reason is shown as given, and the receipt is hidden.
        assertEquals("Dr. Who could not make it.", activity.findViewById<TextView>(R.id.visit_details_cta_body).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.receipt_container).visibility)
        val reschedule = activity.findViewById<View>(R.id.visit_details_reschedule_layout)
        assertEquals(View.VISIBLE, reschedule.visibility)

        // Tapping reschedule starts the appointment reschedule activity, checked by class name.
        reschedule.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.visitation.appointment.RescheduleAppointmentActivity", next.component!!.className)
    }

    @Test
    fun withoutARescheduleRequestNoRescheduleIsOffered() {
        putCancelledVisit(rescheduleRequested = false)
        val activity = openFromPush()

        // With no reschedule requested, that option is hidden and contacting support is shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.visit_details_reschedule_layout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.message_support_container).visibility)
    }
}
