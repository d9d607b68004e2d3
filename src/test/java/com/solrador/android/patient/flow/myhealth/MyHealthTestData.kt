package com.solrador.android.patient.flow.myhealth

import android.os.Looper
import com.solrador.android.patient.base.signIn
import com.solrador.stub.JsonRpcServer
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the screen's answers and layouts are through. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** Signs the member u-12 (member 12) in. */
fun signIn() = (org.robolectric.RuntimeEnvironment.getApplication() as com.solrador.android.patient.base.DoDApplication).signIn(12, "u-12", "Ann Lee")

/** A past doctor visit (call 9) of the member u-12 with Dr. Who, its chart signed. */
fun JsonRpcServer.putPastVisit() = putAppointment("""{"call_id":9,"doctor_id":4,"call_type":1,"member_location":"CA",
    "member_id":12,"member_user_uuid":"u-12","creation_time":"2025-01-02T10:00:00Z","start_time":"2025-01-02T10:00:00Z",
    "end_time":"2025-01-02T10:20:00Z","is_followup":false,"end_status":1,"doctor_available_by_appointment":true,
    "segment":{"segment_id":3,"display_price":"0.00"},"reschedule_requested":false,"provider_bio":{"name":"Dr. Who"},
    "chart":{"patient_instructions":"Rest and fluids","chart_signed":true,"review_of_systems":{},
    "pre_call_questionnaire":{"purpose":"Cough"},"follow_up_date":""},
    "prescriptions":[{"medicine_name":"Amoxicillin","quantity":"20","refills":0,"direction":"Twice a day"}]}""")

/** [StandInRule] with the member u-12 signed in. */
class SignedInRule : com.solrador.android.patient.base.StandInRule() {
    override fun before() {
        super.before()
        signIn()
    }
}
