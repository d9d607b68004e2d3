/*
 * Walks the doctor-appointment calendar from the intake's confirm-patient screen, with two
 * providers put on the server whose open times share one base time. calendar() reaches the
 * calendar directly for a chosen provider, or through the provider-or-time landing screen for id
 * 0. times() reads back the timestamps the list adapter holds. The tests hold a chosen time, check
 * the list's size, follow a time open to any provider, and open a calendar with no open times.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.shared.informational.SelectProviderForAppointmentActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.appointment.view.ChooseProviderOrTimeActivity
import com.solrador.android.patient.flow.visitation.intake.ChooseProvidersActivity
import com.solrador.android.patient.flow.visitation.intake.IntakeConfirmPatientActivity
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A doctor appointment's calendar: the open days and times, a time chosen and held; none open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class AppointmentCalendarTest {
    @get:Rule
    val rule = VisitFlowRule()

    /** Two days from now at noon, and the day after at noon (seconds). */
    private val day = java.util.Calendar.getInstance().apply {
        add(java.util.Calendar.DAY_OF_MONTH, 2); set(java.util.Calendar.HOUR_OF_DAY, 12); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0)
    }.timeInMillis / 1000
    private val first = day.toInt()
    /**
     * 3600 seconds after the first time, so one hour later on the same day; nextDay adds 86400, a
     * full day.
     */
    private val later = first + 3600
    private val nextDay = first + 86400

    private fun calendar(providerId: Int): AppointmentCalendarActivity {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","dob":"1990-04-02"}""")
        // Provider 7 is open at the first time and the next day; provider 8 at the first time and
        // an hour later. The first time is shared.
        rule.server.visits.putProvider("""{"id":7,"provider_type":1,"appointment_slot_length":20,"available_appointments":[$first,$nextDay],"bio":{"name":"Grace Hopper"}}""")
        rule.server.visits.putProvider("""{"id":8,"provider_type":1,"appointment_slot_length":20,"available_appointments":[$first,$later],"bio":{"name":"Alan Turing","salutation":"Dr","credentials":"DO"}}""")
        val patient = rule.open(IntakeConfirmPatientActivity::class.java, Intent().putExtra("care_type", CareType.MEDICAL_APPOINTMENT))
        IntakeNavigator.getInstance().continueFlow(patient, IntakeConfirmPatientActivity::class.java, CareType.MEDICAL_APPOINTMENT, providerId, VisitType.Medical)
        // A positive id goes straight to the calendar; 0 means any provider and passes through the
        // landing screen's next button first.
        if (providerId > 0) return rule.next(patient, AppointmentCalendarActivity::class.java)
        val landing = rule.next(patient, ChooseProviderOrTimeActivity::class.java)
        landing.findViewById<View>(R.id.nextButton).performClick()
        return rule.next(landing, AppointmentCalendarActivity::class.java)
    }

    private fun times(screen: AppointmentCalendarActivity): List<Int> {
        val list = screen.findViewById<ListView>(R.id.appointmentListView)
        // Each adapter item is the model's Pair, whose first field is the slot's timestamp.
        return (0 until list.adapter.count).map { (list.adapter.getItem(it) as com.solrador.android.patient.model.Pair).first }
    }

    @Test
    fun theChosenDoctorsFirstDayIsShownAndATimeChosenIsHeld() {
        rule.server.putSettings("""{"hold_time_limit":900,"md_missed_appointment_policy":"","bh_cancelled_appointment_policy":"",
            "bh_appointment_confirmation":"","mixpanel":{}}""")
        val screen = calendar(7)
        assertEquals(listOf(first), times(screen))
        rule.viewWithText(screen.findViewById(R.id.appointmentListView), AppointmentTimeFormatter.getTimeTextWithAMPM(first))

        val list = screen.findViewById<ListView>(R.id.appointmentListView)
        // Clicking row 0 opens the hold screen, whose window uses provider 7's slot length of 20.
        // Continue then holds provider 7 at the first time.
        list.performItemClick(list.getChildAt(0), 0, 0)
        val hold = rule.next(screen, AppointmentWindowActivity::class.java)
        assertEquals(AppointmentTimeFormatter.formatWindow(first, 20), hold.findViewById<TextView>(R.id.appointment_slot).text.toString())
        hold.findViewById<View>(R.id.continue_button).performClick()
        rule.idle()
        assertEquals("7@$first", rule.server.heldSlot(DataStoreHelper(rule.app).getAppointmentHoldId()))
    }

    @Test
    fun theOpenTimesTakeTheRoomBelowTheCalendarAndItsToggle() {
        val screen = calendar(7)
        rule.idle()
        val list = screen.findViewById<ListView>(R.id.appointmentListView)
        assertTrue(list.height > 0 && list.getChildAt(0)?.isShown == true)
        // The list's bottom equals its parent's height, so it stretches to the end of the room it
        // is given.
        assertEquals((list.parent as View).height, list.bottom)
    }

    @Test
    fun aTimeOfAnyDoctorGoesToTheDoctorsWhoHaveItOpen() {
        val screen = calendar(0)
        // With any provider, the shared first time is listed only once, followed by provider 8's
        // later time.
        assertEquals(listOf(first, later), times(screen))

        val list = screen.findViewById<ListView>(R.id.appointmentListView)
        list.performItemClick(list.getChildAt(1), 1, 0)
        val providers = shadowOf(screen).nextStartedActivity
        assertEquals(IntakeNavigator.CHOOSE_PROVIDERS, providers.component!!.className)
        // Row 1 is the later time, open only at provider 8, so the providers screen gets that
        // timestamp and a single bio.
        assertEquals(later, providers.getIntExtra("timestamp", 0))
        assertEquals(listOf("Alan Turing"), providers.getParcelableArrayListExtra<ProviderBio>("provider_bios")!!.map { it.name })

        // only they are listed, by title and credentials, and the one chosen is held for that time and its length without choosing it again
        val choice = rule.open(ChooseProvidersActivity::class.java, providers)
        val rows = choice.findViewById<View>(R.id.providersRecyclerView)
        // viewWithText fails through error(), an IllegalStateException, so this asserts provider 7
        // has no row. Provider 8's row text combines salutation, name and credentials, and is
        // clicked through its parent.
        assertThrows(IllegalStateException::class.java) { rule.viewWithText(rows, "Grace Hopper") }
        (rule.viewWithText(rows, "Dr Alan Turing, DO").parent as View).performClick()
        val bio = rule.next(choice, SelectProviderForAppointmentActivity::class.java)
        bio.findViewById<View>(R.id.provider_bio_body_primary_button).performClick()
        val hold = rule.next(bio, AppointmentWindowActivity::class.java)
        // The hold screen gets the later time and provider 8 without the calendar asking for a
        // provider again, and its window uses the slot length of 20.
        assertEquals(later to 8, hold.intent.getIntExtra("timestamp", 0) to hold.intent.getIntExtra("selectedProviderId", 0))
        assertEquals(AppointmentTimeFormatter.formatWindow(later, 20), hold.findViewById<TextView>(R.id.appointment_slot).text.toString())
    }

    @Test
    fun aDoctorWithNoTimeOpenShowsTheNoAppointmentsDialogAndGoesHome() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","dob":"1990-04-02"}""")
        // No provider is put on the server in this test, so the schedule intent from home, with no
        // provider, finds no open time and the dialog shows at once.
        val screen = rule.open(AppointmentCalendarActivity::class.java, Navigator.createScheduleIntent(rule.app, "HOME", CareType.MEDICAL_APPOINTMENT, null, false))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.no_appointments_currently_available_dialog_body), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        rule.idle()
        assertEquals(true, screen.isFinishing)
    }
}
