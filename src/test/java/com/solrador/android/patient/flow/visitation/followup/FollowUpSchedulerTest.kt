/*
 * Tests the follow-up scheduler opened for doctor 7 from visit 9, with account, settings, pricing
 * and open times placed on the fake server. setUp shifts the default time zone so the local clock
 * reads 4 a.m., which keeps every slot built by today() later on the same day. The tests cover a
 * slot that is held and then booked through the confirmation screen, a day with only another
 * doctor's times, and a member who already has a doctor appointment.
 */
package com.solrador.android.patient.flow.visitation.followup

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.shared.ConfirmAppointmentActivity
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.ProviderBio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.TimeZone

/** The follow-up a doctor asked for (the lab results' route): today's open times, one held and booked; the branches on the way. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class FollowUpSchedulerTest {
    @get:Rule
    val rule = VisitFlowRule()
    /**
     * Read when the instance is built, before setUp changes the default, so restoreZone puts back
     * the zone the run started with.
     */
    private val zone = TimeZone.getDefault()

    /** Today's [hour] o'clock (seconds), in a zone where it is early morning now, so the times are still to come today. */
    private fun today(hour: Int) = (Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis / 1000)

    @Before
    fun setUp() {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // The offset is 4 minus the UTC hour, wrapped into -11..+12, so local time is always 4
        // a.m. At 18:00 UTC it is -14, wrapped to +10, and 18+10 gives 04:00 the next day. At
        // 02:00 UTC it is simply +2.
        val offset = (4 - utcHour).let { if (it < -11) it + 24 else it }
        // %+03d writes a signed two-digit hour, so +10 gives GMT+10:00 and -5 gives GMT-05:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
        // Every test runs with fine-location permission granted and a last known GPS fix set
        // before the screen opens.
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(rule.app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.7; longitude = -122.4; time = 1 })
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com","phone_number":"5550100"}""")
        rule.server.putSettings("""{"hold_time_limit":900,"md_missed_appointment_policy":"","bh_cancelled_appointment_policy":"",
            "bh_appointment_confirmation":"","mixpanel":{}}""")
        rule.server.visits.putPricing(1, """{"segment_id":3,"display_price":"$49","price":"$49"}""")
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** The scheduler as the lab results open it: Dr. Who (7), who saw the member in visit 9, takes appointments. */
    private fun open(): FollowUpSchedulerActivity = rule.open(FollowUpSchedulerActivity::class.java,
        Navigator.followUpIntent(rule.app, ProviderBio(name = "Dr. Who", provider_type_id = 7), 7, 12, CallType.MD, 9, "u-1", false)
            .putExtra("provider_assignable_key", true))

    /**
     * Clicks the view with that text anywhere in the window, then calls rule.idle() before
     * returning, so the caller's checks come after it.
     */
    private fun tap(screen: FollowUpSchedulerActivity, text: String) =
        rule.viewWithText(screen.window.decorView, text).performClick().also { rule.idle() }

    /**
     * Builds the AM/PM label that the tests look for on screen; the seconds are narrowed to Int
     * first.
     */
    private fun time(seconds: Long) = AppointmentTimeFormatter.getTimeTextWithAMPM(seconds.toInt())

    @Test
    fun aTimeOfTheDayIsHeldAndBookedOnTheConfirmation() {
        rule.server.followUps.putOpenTimes(7, today(10), today(15))
        val screen = open()
        // viewWithText acts as an assertion here, because it throws IllegalStateException when no
        // view has the text (the assertThrows checks in this document rely on that), so this
        // proves the 15:00 slot is listed.
        rule.viewWithText(screen.window.decorView, time(today(15)))

        tap(screen, time(today(10)))
        // The hold id kept on the device is looked up on the server, which records the slot as
        // doctor id, '@', then time in seconds.
        assertEquals("7@${today(10)}", rule.server.heldSlot(DataStoreHelper(rule.app).getAppointmentHoldId()))
        val confirmation = rule.next(screen, ConfirmAppointmentActivity::class.java)
        confirmation.findViewById<View>(R.id.confirmAndPayBtn).performClick()
        rule.idle()
        // single() also fails if more than one appointment was booked.
        val booked = rule.server.visits.booked().single()
        assertEquals(7 to today(10).toInt(), booked.path("doctor_id").asInt() to booked.path("appointment_time").asInt())
    }

    @Test
    fun aDayWithoutTheDoctorsTimesOffersAllDoctorsTimes() {
        rule.server.followUps.putOpenTimes(8, today(11))
        val screen = open()
        // Doctor 7 has no times today and only doctor 8 does, so the no-times message shows;
        // choosing all providers then lists the 11 o'clock slot.
        rule.viewWithText(screen.window.decorView, screen.getString(R.string.follow_up_no_times))

        tap(screen, screen.getString(R.string.follow_up_all_providers))
        rule.viewWithText(screen.window.decorView, time(today(11)))
    }

    @Test
    fun aMemberWithAnUpcomingDoctorAppointmentIsToldSoAndNothingIsHeld() {
        rule.server.followUps.putOpenTimes(7, today(10))
        // An upcoming appointment with call_type 1 at 20:00 today, with doctor 5.
        rule.server.putAppointment("""{"call_id":70,"doctor_id":5,"call_type":1,"appointment_time":${today(20)}}""")
        val screen = open()

        tap(screen, time(today(10)))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.previously_scheduled_error_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Nothing was started, and no hold is stored under 12, the id passed to followUpIntent.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNull(rule.server.heldSlot(12))
    }
}
