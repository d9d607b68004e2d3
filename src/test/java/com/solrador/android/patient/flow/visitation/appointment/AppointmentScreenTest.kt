/*
 * Drives the pre-appointment screen for one booked therapy call, id 70, put on the server by
 * book() a chosen number of hours from now, with a 1440-minute cancellation limit in the settings.
 * Each test opens the screen through Navigator, taps views found by their text, and answers the
 * latest dialog. It then reads what the server recorded for the call, the screen's result code and
 * the intent it started. The cases cover adding to the calendar, free and charged cancellation, a
 * cancel found late, and joining once a location is known.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.CalendarContract
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.appointment.preappointment.PreAppointmentActivity
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.ProviderType
import com.solrador.android.patient.model.call.CallV2
import com.solrador.stub.AppointmentScreenBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The appointment screen (from the appointment's alarm or push): a booked therapy session added to the calendar, cancelled, joined. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class AppointmentScreenTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Before
    fun settings() = rule.server.putSettings("""{"psych_appointment_cancellation_limit_minutes":1440,"hold_time_limit":900,
        "md_missed_appointment_policy":"","bh_cancelled_appointment_policy":"","bh_appointment_confirmation":"","mixpanel":{}}""")

    /** Therapy session 70 with Dr. Park, [hoursAhead] from now; [freeByApp]: the app is told it is free to cancel. */
    private fun book(hoursAhead: Int, freeByApp: Boolean = false): Int {
        // Whole seconds from now plus the hours asked for. 48 hours puts the call 2880 minutes
        // ahead, past the 1440-minute limit; 2 hours gives 120, inside it.
        val time = (System.currentTimeMillis() / 1000).toInt() + hoursAhead * 3600
        rule.server.putAppointment("""{"call_id":70,"psychologist_id":7,"call_type":2,"member_location":"CA","member_id":12,
            "member_user_uuid":"u-1","creation_time":1735812000,"is_followup":false,"end_status":0,"doctor_available_by_appointment":false,"appointment_time":$time,
            "appointment_info":{"appointment_time":$time,"appointment_status":0,"free_cancellation":$freeByApp},
            "segment":{"segment_id":3,"length":3000,"display_price":"$90","late_cancellation_fee":"$40"},
            "reschedule_requested":false,"provider_bio":{"name":"Dr. Park","provider_type_id":7}}""")
        return time
    }

    private fun open(): PreAppointmentActivity = rule.open(PreAppointmentActivity::class.java,
        Navigator.preAppointmentIntent(rule.app, 70, ProviderType.PSYCHOLOGIST, false))

    /**
     * Finds the view showing the text anywhere under the window's decor view, clicks it, and runs
     * the main looper so any dialog it raises is up.
     */
    private fun tap(screen: Activity, text: String) = rule.viewWithText(screen.window.decorView, text).performClick().also { rule.idle() }

    private fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick().also { rule.idle() }

    @Test
    fun aSessionDaysAheadIsAddedToTheCalendarAndCancelledFreeOfCharge() {
        val time = book(48)
        val screen = open()

        tap(screen, "Add to calendar")
        val event = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        // time * 1000L widens to Long first, because the seconds value times 1000 as an Int would
        // overflow.
        assertEquals(time * 1000L, event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))

        tap(screen, rule.app.getString(R.string.cancel_appt_txt))
        // With the call 48 hours out, the negative button is expected to cancel free of charge and
        // close the screen with RESULT_OK.
        dialogButton(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(AppointmentScreenBackend.FREE_CANCELLATION, rule.server.appointmentScreen.endStatus(70))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aLateCancellationIsChargedOnlyOnceTheMemberAgreesToTheFee() {
        book(2)
        val screen = open()
        tap(screen, rule.app.getString(R.string.cancel_appt_txt))
        // Two hours out, inside the limit, agreeing to the fee with the positive button charges
        // the cancellation.
        dialogButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(AppointmentScreenBackend.CHARGED_CANCELLATION, rule.server.appointmentScreen.endStatus(70))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aCancelTheBackEndFindsLateIsAskedAgainWithTheFee() {
        book(2, freeByApp = true)
        val screen = open()
        tap(screen, rule.app.getString(R.string.cancel_appt_txt))
        dialogButton(AlertDialog.BUTTON_NEGATIVE)
        // The app was told the cancel is free, but the call is two hours out, so the server leaves
        // end status 0. A second dialog then asks with the fee, and its positive button charges
        // it.
        assertEquals(0, rule.server.appointmentScreen.endStatus(70))

        dialogButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(AppointmentScreenBackend.CHARGED_CANCELLATION, rule.server.appointmentScreen.endStatus(70))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun onTheProviderReadyPushTheMemberJoinsTheVisit() {
        book(0)
        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(rule.app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Opened with the last argument true, unlike open()'s false; book(0) puts the call at the
        // current time.
        val screen = rule.open(PreAppointmentActivity::class.java, Navigator.preAppointmentIntent(rule.app, 70, ProviderType.PSYCHOLOGIST, true))

        // While the device knows no location, start says so; once one is known, start takes it, then starts the visit
        tap(screen, "Start visit")
        // With permissions granted and GPS enabled but no last known location, the first start
        // raises the generic error dialog.
        assertEquals(rule.app.getString(R.string.generic_error_message),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialogButton(AlertDialog.BUTTON_POSITIVE)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.7; longitude = -122.4; time = 1 })
        tap(screen, "Start visit")
        tap(screen, "Start visit")
        val callScreen = shadowOf(screen).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.visitation.call.CallActivityV2", callScreen.component!!.className)
        assertEquals(70, callScreen.getParcelableExtra<CallV2>("call")!!.callId)
        assertTrue(screen.isFinishing)
    }
}
