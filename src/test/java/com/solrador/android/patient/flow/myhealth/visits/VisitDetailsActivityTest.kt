/*
 * Tests the visit-details screen and the flow for sharing a visit with an outside physician.
 * `@Before` stores a past visit with `putPastVisit`, which the tests open as call 9 through
 * `Navigator.openVisitDetails`. The details test adds documents, a lab order and a physician, then
 * checks the cards and the receipt and share launches. The sharing tests open
 * `VisitDetailExternalPhysicianActivity` directly through `shareScreen`. One shares with a known
 * physician after consent. The other first adds a physician, then lands on the share step.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.ReceiptActivity
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.putPastVisit
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.provider.model.ExternalPhysician
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class, qualifiers = "h2000dp")
class VisitDetailsActivityTest {
    @get:Rule
    val rule = SignedInRule()
    private val server get() = rule.server

    @Before
    fun pointAtStandIn() {
        // The assertions below expect this visit to show "Dr. Who", "Rest and fluids", "Cough" and
        // "Amoxicillin".
        server.putPastVisit()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads view `id` from each child of the container. Every child must contain that view, or
     * reading its text fails.
     */
    private fun LinearLayout.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun aPastVisitShowsItsCardsAndOffersItsReceiptAndSharing() {
        // Two documents are stored for different calls; only the one for call 9 should be listed.
        server.putDocument("""{"document_id":1,"title":"Visit note","call_id":9,"call_type":"DoctorCall"}""")
        server.putDocument("""{"document_id":2,"title":"Other visit's note","call_id":8,"call_type":"DoctorCall"}""")
        // A lab order for call 9, with one test item, "Lipid panel".
        server.myHealth.putLabOrder("""{"id":3,"call_id":9,"call_type":"DoctorCall","created_at":1735812000,"member_order_status":"ORDERED",
            "test_items":[{"test":{"name":"Lipid panel"}}],"diagnosis_codes":[]}""")
        // An active physician for member u-12 makes the share entry available and is passed to the
        // share screen.
        server.myHealth.putPhysician("""{"uuid":"p1","user_uuid":"u-12","name":"Dr. Outside","clinic_name":"Oak Clinic","active":true}""")
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openVisitDetails(opener, 9, CallType.MD)
        val activity = Robolectric.buildActivity(VisitDetailsActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        settle()

        assertEquals("Dr. Who", activity.text(R.id.visitDetailHeaderTextView1))
        assertEquals("Rest and fluids", activity.text(R.id.instructions_text))
        assertEquals("Cough", activity.text(R.id.purpose_text))
        assertEquals(listOf("Visit note"), activity.findViewById<LinearLayout>(R.id.documents_container).texts(R.id.document_name))
        assertEquals(listOf("Lipid panel"), activity.findViewById<LinearLayout>(R.id.lab_test_container).texts(R.id.lab_tests_text))
        assertEquals(listOf("Amoxicillin"), activity.findViewById<LinearLayout>(R.id.prescriptions_container).texts(R.id.prescription_name))

        activity.findViewById<LinearLayout>(R.id.receipt_container).performClick()
        assertEquals(ReceiptActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<LinearLayout>(R.id.visitDetailHeaderShareExternalPhysicianView).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(VisitDetailExternalPhysicianActivity::class.java.name, share.component!!.className)
        // The share screen receives physician p1 through its navigation arguments.
        assertEquals("p1", ShareWithPhysicianArgs.fromBundle(share.extras!!).physician!!.uuid)
    }

    @Test
    fun aVisitWithoutAStartTimeShowsNoLength() {
        // This appointment has an `end_time` but no `start_time`. The visit's length is therefore
        // expected to be hidden.
        server.putAppointment("""{"call_id":9,"doctor_id":4,"call_type":1,"member_location":"CA",
            "member_id":12,"member_user_uuid":"u-12","creation_time":"2025-01-02T10:00:00Z",
            "end_time":"2025-01-02T10:20:00Z","is_followup":false,"end_status":1,"doctor_available_by_appointment":true,
            "segment":{"segment_id":3,"display_price":"0.00"},"reschedule_requested":false,"provider_bio":{"name":"Dr. Who"},
            "chart":{"patient_instructions":"Rest and fluids","chart_signed":true,"review_of_systems":{},
            "pre_call_questionnaire":{"purpose":"Cough"},"follow_up_date":""}}""")
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openVisitDetails(opener, 9, CallType.MD)
        val activity = Robolectric.buildActivity(VisitDetailsActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        settle()

        assertEquals("Dr. Who", activity.text(R.id.visitDetailHeaderTextView1))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.visit_duration).visibility)
    }

    /**
     * Opens the share screen for call 9 of member u-12, with or without a physician already
     * chosen, and settles.
     */
    private fun shareScreen(physician: ExternalPhysician?): FragmentActivity {
        val intent = VisitDetailExternalPhysicianActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), physician,
            CallV2(callId = 9, member_user_uuid = "u-12"))
        return Robolectric.buildActivity(VisitDetailExternalPhysicianActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun sharingWithTheMembersPhysicianNeedsConsentThenMakesARecordRequest() {
        server.myHealth.putPhysician("""{"uuid":"p1","user_uuid":"u-12","name":"Dr. Outside","clinic_name":"Oak Clinic"}""")
        val activity = shareScreen(ExternalPhysician(user_uuid = "u-12", name = "Dr. Outside", clinic_name = "Oak Clinic", uuid = "p1"))
        val share = activity.findViewById<Button>(R.id.shareExternalPhysicianPrimaryButton)
        // Sharing stays disabled until the consent box is checked.
        assertEquals(false, share.isEnabled)

        activity.findViewById<CheckBox>(R.id.shareExternalPhysicianCheckBox).isChecked = true
        share.performClick()
        settle()

        // One record request is posted for call 9. The screen then finishes with `RESULT_OK`, and
        // the result carries the physician back through `ExternalPhysicianResultCodec`.
        assertEquals(9, server.myHealth.recordRequests().single().path("doctor_call_id").asInt())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("p1", ExternalPhysicianResultCodec.reader.read(shadowOf(activity).resultIntent.extras!!).externalPhysician()!!.uuid)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMemberWithoutAPhysicianAddsOneForTheVisitsPatientThenSharesWithIt() {
        val activity = shareScreen(null)
        // Saving with no name entered must not create a physician.
        activity.findViewById<Button>(R.id.external_physician_save_button).performClick()
        assertTrue(server.myHealth.physicians().isEmpty())

        activity.findViewById<com.solrador.android.patient.widget.view.DoDInputLayout>(R.id.external_physician_name).setText("Dr. New")
        activity.findViewById<Button>(R.id.external_physician_save_button).performClick()
        settle()

        // The new physician is tied to the visit's member, u-12, taken from the `CallV2` given to
        // `shareScreen`.
        val added = server.myHealth.physicians().single()
        assertEquals("u-12", added.path("user_uuid").asText())
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // After saving, navigation moves on to the share step, which shows the new physician's
        // name.
        assertEquals(R.id.visitDetailShareExternalCurrent, host.navController.currentDestination!!.id)
        assertTrue(activity.text(R.id.shareExternalPhysicianNameTextView).startsWith("Dr. New"))
    }
}
