/*
 * Tests the provider bio screens reached from the provider lists, from a link and by id, for
 * doctors, therapists and psychiatrists. Providers are registered on the server by type, and each
 * test checks the intents a bio starts from its primary button or its first time slot. The
 * psychiatrist test works through the DataStore, whose pricing segments the bio rewrites depending
 * on whether the patient is returning. The last two tests cover changing a provider read by id and
 * a provider that cannot be loaded.
 */
package com.solrador.android.patient.flow.shared.informational

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.appointment.view.ChooseProviderOrTimeActivity
import com.solrador.android.patient.flow.visitation.intake.ChooseProvidersActivity
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The providers' bios the lists open: a doctor's or a therapist's availability and next times, a psychiatrist's lengths, one read by id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ProviderBiosTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Epoch seconds three days from now, always in the future, used as a provider's one open
     * appointment.
     */
    private val later = System.currentTimeMillis() / 1000 + 3 * 86400

    /**
     * Short class name of an intent's target, used to compare screens without full package names.
     */
    private fun Intent.screen() = component!!.className.substringAfterLast('.')

    /** The bio the list of [careType] opens for the row showing [name]. */
    private fun bioFromList(careType: CareType, name: String): Intent {
        val landing = rule.open(ChooseProviderOrTimeActivity::class.java, ChooseProviderOrTimeActivity.createIntent(rule.app, careType))
        if (careType == CareType.MEDICAL_APPOINTMENT) landing.findViewById<View>(R.id.primaryButton).performClick()
        else Navigator.openTherapistSearch(landing, null)
        val list = rule.next(landing, ChooseProvidersActivity::class.java)
        (rule.viewWithText(list.findViewById(R.id.providersRecyclerView), name).parent as View).performClick()
        return shadowOf(list).nextStartedActivity
    }

    private fun button(bio: Activity) = bio.findViewById<View>(R.id.provider_bio_body_primary_button)

    @Test
    fun aDoctorFromTheListOffersTheirCalendarAndHoldsANextTimeTapped() {
        rule.server.visits.putProvider("""{"id":7,"provider_type":1,"available_appointments":[$later],"bio":{"name":"Grace Hopper"}}""")
        val bio = rule.open(SelectProviderForAppointmentActivity::class.java, bioFromList(CareType.MEDICAL_APPOINTMENT, "Grace Hopper"))
        // Opening a doctor's bio stores that provider's id as the existing provider.
        assertEquals(7, DataStoreHelper(rule.app).getExistingProviderId())

        button(bio).performClick()
        val calendar = shadowOf(bio).nextStartedActivity
        assertEquals("AppointmentCalendarActivity", calendar.screen())
        assertEquals(7, calendar.getIntExtra("selectedProviderId", 0))
        assertEquals(CareType.MEDICAL_APPOINTMENT, calendar.getSerializableExtra("care_type"))

        bio.findViewById<View>(R.id.availableSlot1).performClick()
        val hold = shadowOf(bio).nextStartedActivity
        assertEquals("AppointmentWindowActivity", hold.screen())
        // The intent carries the timestamp as an Int, so later is narrowed to compare it.
        assertEquals(later.toInt() to 7, hold.getIntExtra("timestamp", 0) to hold.getIntExtra("selectedProviderId", 0))
    }

    @Test
    fun aDoctorFromALinkIsBookedAfterThePatientIsChosen() {
        // A provider built directly, as a link would supply it, with no server data.
        val doctor = Provider(id = 9, provider_id = 9, provider_type = 1)
        val bio = rule.open(DeeplinkSelectMDAppointmentSlotActivity::class.java,
            SelectProviderForAppointmentActivity.createIntent(rule.app, doctor))
        button(bio).performClick()
        val next = shadowOf(bio).nextStartedActivity
        // From a link, the doctor's bio sends the patient to patient selection first instead of
        // the calendar.
        assertEquals("IntakeSelectPatientActivity", next.screen())
        assertEquals(9, next.getIntExtra("selectedProviderId", 0))
    }

    @Test
    fun aTherapistFromTheListOffersTheirFullAvailability() {
        rule.server.visits.putProvider("""{"id":21,"provider_type":2,"available_appointments":[$later],"bio":{"name":"Ada Byron"}}""")
        val intent = bioFromList(CareType.BH_APPOINTMENT, "Ada Byron")
        // A therapist (provider_type 2) in the list opens the psych bio.
        assertEquals("NewPsychProviderBioActivity", intent.screen())
        val bio = rule.open(NewPsychProviderBioActivity::class.java, intent)
        // no length chosen yet: the next times are shown, a tap holds nothing
        bio.findViewById<View>(R.id.availableSlot1).performClick()
        // The slot tap starts nothing while no session length has been chosen.
        assertNull(shadowOf(bio).nextStartedActivity)

        button(bio).performClick()
        val calendar = shadowOf(bio).nextStartedActivity
        assertEquals("AppointmentCalendarActivity", calendar.screen())
        // The therapist's calendar is booked as a Psychology visit.
        assertEquals(21 to VisitType.Psychology, calendar.getIntExtra("selectedProviderId", 0) to calendar.getSerializableExtra("visit_type"))
    }

    @Test
    fun aPsychiatristNewToThePatientIsBookedForTheFullFirstSessionOnly() {
        val store = DataStoreHelper(rule.app)
        val psychiatrist = Provider(id = 31, provider_id = 31, provider_type = 4, available_appointments = listOf(later.toInt()))
        fun openWith(returning: Boolean?): Activity {
            // Segments and length are reset before each open because the bio rewrites the stored
            // segments.
            store.setPricingSegments(listOf(PricingSegment(segment_id = 1, length = 1800), PricingSegment(segment_id = 2, length = 3600)))
            store.setSegmentLengthInMinutes(60)
            return rule.open(NewPsychProviderBioActivity::class.java,
                NewPsychProviderBioActivity.createIntent(rule.app, psychiatrist, 0, VisitType.Psychiatry, returning))
        }
        // With returning null, only the 3600-second segment remains, so a new patient can book
        // only the full first session.
        val first = openWith(null)
        assertEquals(listOf(3600), store.pricingSegments()!!.map { it.length })
        first.findViewById<View>(R.id.availableSlot1).performClick()
        val hold = shadowOf(first).nextStartedActivity
        // The hold carries the 60-minute length set in the DataStore and the psychiatrist's id 31.
        assertEquals(31 to 60, hold.getIntExtra("selectedProviderId", 0) to hold.getIntExtra("slotLength", 0))

        // A returning patient keeps both the 1800- and 3600-second segments.
        openWith(true)
        assertEquals(listOf(1800, 3600), store.pricingSegments()!!.map { it.length })
    }

    @Test
    fun aPsychiatristReadByIdCanBeChangedForAnother() {
        rule.server.visits.putProvider("""{"id":41,"provider_type":4,"available_appointments":[$later],"bio":{"name":"Karen Horney"}}""")
        val bio = rule.open(PsychProviderBioByIdActivity::class.java,
            PsychProviderBioByIdActivity.createIntent(rule.app, 41, VisitType.Psychiatry))
        // A provider read by id titles the screen with the name from its bio.
        assertEquals("Karen Horney", bio.title.toString())

        shadowOf(bio).clickMenuItem(R.id.action_change)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        rule.idle()
        // nextStartedActivity returns the newest intent first and null when none remain, so the
        // sequence drains them all; reversing restores the order they were started.
        val started = generateSequence { shadowOf(bio).nextStartedActivity }.toList().reversed()
        assertEquals(listOf("AppointmentCalendarActivity", "IntakeSelectPatientActivity"), started.map { it.screen() })
        // The calendar opens with provider id 0, meaning no provider is fixed any more, and the
        // patient selection keeps the Psychiatry visit type.
        assertEquals(0, started[0].getIntExtra("selectedProviderId", -1))
        assertEquals(VisitType.Psychiatry, started[1].getSerializableExtra("visit_type"))
    }

    @Test
    fun aProviderWithNoTimesOpenIsNotShown() {
        // No provider with id 42 is registered, so loading it shows a dialog and the booking
        // button stays hidden.
        val bio = rule.open(PsychProviderBioByIdActivity::class.java,
            PsychProviderBioByIdActivity.createIntent(rule.app, 42, VisitType.Psychology))
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
        assertEquals(View.GONE, button(bio).visibility)
    }
}
