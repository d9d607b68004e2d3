/*
 * Opens the duration screen for an already booked call that has two segments on the server. It
 * taps the first segment button and checks the payment screen started for a result: the chosen
 * length, the fee-waiver flag, the call and its provider.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.call.CallV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A booked therapy call's length chosen again: priced for the call's patient, then its payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class BookedCallLengthTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun aChildsBookedCallGoesOnToItsPaymentWithTheChosenLength() {
        rule.server.visits.putSegments(2,
            """[{"segment_id":1,"length":3000,"display_price":"$90"},{"segment_id":2,"length":1500,"display_price":"$50"}]""")
        // The call carries a custodial member uuid, which the screen is expected to store as the
        // member uuid when it opens.
        val call = CallV2(callId = 55, psychologist_id = 7, custodialMemberUserUuid = "child-9")
        val screen = rule.open(DecoupledAppointmentDurationActivity::class.java,
            DecoupledAppointmentDurationActivity.createIntent(rule.app, 7, call, "VISIT DETAILS"))
        assertEquals("child-9", DataStoreHelper(rule.app).getMemberUuid())

        screen.findViewById<TextView>(R.id.segmentButtonOne).performClick()
        val payment = shadowOf(screen).nextStartedActivityForResult
        assertEquals("com.solrador.android.patient.flow.visitation.shared.ConfirmAppointmentPaymentActivity",
            payment.intent.component!!.className)
        // 25 matches the second segment's 1500 divided by 60, so the first button is expected to
        // carry that segment rather than the 3000 one.
        assertEquals(25, payment.intent.getIntExtra("segment_length", 0))
        assertTrue(payment.intent.getBooleanExtra("launch_co_pay_waive", false))
        assertEquals(55, payment.intent.getParcelableExtra<CallV2>("call")!!.callId)
        assertEquals(7, payment.intent.getIntExtra("selectedProviderId", 0))
    }
}
