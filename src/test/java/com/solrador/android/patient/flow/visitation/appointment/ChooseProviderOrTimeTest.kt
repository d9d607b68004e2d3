/*
 * Reaches the provider-or-time choice the way the intake does. An account is put on the fake
 * server, the confirm-patient screen is opened for a medical appointment, and the intake navigator
 * is asked to continue from it. The rule's next then returns the screen that continuing started.
 * The tests check which screen each button starts and with what extras, and that reaching the
 * landing clears a provider stored earlier.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.content.Intent
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.appointment.view.ChooseProviderOrTimeActivity
import com.solrador.android.patient.flow.visitation.intake.IntakeConfirmPatientActivity
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A doctor appointment's landing, after the patient's details: find a provider, or schedule a time first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ChooseProviderOrTimeTest {
    @get:Rule
    val rule = VisitFlowRule()

    private fun landing(): ChooseProviderOrTimeActivity {
        // The account gives the confirm-patient screen a patient to show before the flow
        // continues.
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","dob":"1990-04-02"}""")
        val patient = rule.open(IntakeConfirmPatientActivity::class.java, Intent().putExtra("care_type", CareType.MEDICAL_APPOINTMENT))
        // Continuing from the confirm-patient screen with a medical appointment and the Medical
        // visit type is what starts the landing.
        IntakeNavigator.getInstance().continueFlow(patient, IntakeConfirmPatientActivity::class.java, CareType.MEDICAL_APPOINTMENT, 0, VisitType.Medical)
        return rule.next(patient, ChooseProviderOrTimeActivity::class.java)
    }

    @Test
    fun scheduleOpensTheDoctorsCalendarAndFindOpensTheirList() {
        val screen = landing()
        val find = screen.findViewById<TextView>(R.id.primaryButton)
        assertEquals("Find provider", find.text.toString())

        // The next button schedules first: it starts the calendar and passes both the care type
        // and the visit type on to it.
        screen.findViewById<TextView>(R.id.nextButton).performClick()
        val calendar = shadowOf(screen).nextStartedActivity
        assertEquals(IntakeNavigator.CALENDAR, calendar.component!!.className)
        assertEquals(CareType.MEDICAL_APPOINTMENT, calendar.getSerializableExtra("care_type"))
        assertEquals(VisitType.Medical, calendar.getSerializableExtra("visit_type"))

        // The primary button, labelled "Find provider", goes to the provider list instead of the
        // calendar.
        find.performClick()
        assertEquals(IntakeNavigator.CHOOSE_PROVIDERS, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theLandingForgetsAProviderChosenBefore() {
        // A provider with id 5 is stored before the landing opens; after landing, the stored id is
        // expected back at 0.
        DataStoreHelper(rule.app).setExistingProvider(Provider(id = 5))
        landing()
        assertEquals(0, DataStoreHelper(rule.app).getExistingProviderId())
    }
}
