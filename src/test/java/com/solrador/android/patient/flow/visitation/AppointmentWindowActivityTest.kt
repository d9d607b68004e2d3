/*
 * Exercises the appointment-window screen, which shows a provider's slot and holds it, against a
 * JsonRpcServer that UrlConfig points at for each test. open() passes the provider, care type,
 * timestamp and a slot length of 25 as intent extras, then idles the main looper. Tapping continue
 * holds the slot on the server, stores the hold id and timestamp through DataStoreHelper, and
 * starts the intake. Further cases cover settings that fail to load, a slot another screen already
 * holds, and follow-up versus initial wording.
 */
package com.solrador.android.patient.flow.visitation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.appointment.AppointmentWindowActivity
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.model.CareType
import com.solrador.stub.JsonRpcServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The appointment-window screen, injected through the older app's graph, against the JSON-RPC stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class AppointmentWindowActivityTest {
    /**
     * A property initializer, so each test instance, and therefore each test, gets its own server,
     * closed again in tearDown.
     */
    private val server = JsonRpcServer()
    private val time = 2_000_000_000
    /**
     * Lazy, so DataStoreHelper is only made when a test first reads or writes the stored hold,
     * timestamp or provider.
     */
    private val session by lazy { DataStoreHelper(RuntimeEnvironment.getApplication()) }

    @Before
    fun setUp() {
        // The trampoline runs IO-scheduled work on the calling thread, so the server's answers
        // have arrived by the time idle() returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        UrlConfig.configure("custom", server.url().removeSuffix("/"))
        server.putSettings("""{"hold_time_limit":900,"md_missed_appointment_policy":"","bh_cancelled_appointment_policy":"",
            "bh_appointment_confirmation":"","mixpanel":{}}""")
    }

    @After
    fun tearDown() {
        server.close()
        UrlConfig.configure(null, null)
        OldAppState.clear()
    }

    private fun open(careType: CareType, providerId: Int) = Robolectric.buildActivity(AppointmentWindowActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AppointmentWindowActivity::class.java)
            .putExtra("selectedProviderId", providerId).putExtra("care_type", careType)
            .putExtra("timestamp", time).putExtra("slotLength", 25)).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun aHeldSlotIsKeptForTheMemberAndTheIntakeStarts() {
        val activity = open(CareType.MEDICAL_APPOINTMENT, 5)
        assertEquals(AppointmentTimeFormatter.formatWindow(time, 25), text(activity, R.id.appointment_slot))
        // The settings give hold_time_limit 900, and the message is expected to carry 15, one
        // sixtieth of that value.
        assertEquals(activity.getString(R.string.hold_appointment_message, 15), text(activity, R.id.appointment_hold_info))

        activity.findViewById<TextView>(R.id.continue_button).performClick()
        idle()

        // The server records the held slot as the provider id, an at sign and the timestamp: here
        // provider 5 at this test's time.
        assertEquals("5@$time", server.heldSlot(session.getAppointmentHoldId()))
        assertEquals(time, session.getAppointmentTimestamp())
        val intake = shadowOf(activity).nextStartedActivity
        assertEquals(IntakeNavigator.INTAKE_ENTRY, intake.component!!.className)
        assertEquals(CareType.MEDICAL_APPOINTMENT, intake.getSerializableExtra("care_type"))
        assertEquals(5, intake.getIntExtra("selectedProviderId", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsThatCannotBeReadAreReportedAndTheSlotStillShows() {
        // Closing the server before the screen opens makes the settings request fail. The slot
        // text still matches, because formatWindow gets the same timestamp and length the intent
        // carries.
        server.close()
        val activity = open(CareType.MEDICAL_APPOINTMENT, 5)
        assertEquals(AppointmentTimeFormatter.formatWindow(time, 25), text(activity, R.id.appointment_slot))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.network_error_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun aSlotSomeoneElseHoldsIsRefusedAndTheScreenClosesCancelled() {
        val other = open(CareType.BH_APPOINTMENT, 8)
        other.findViewById<TextView>(R.id.continue_button).performClick()
        idle()
        // Takes the first screen's intake start off its queue, then zeroes the stored hold id. The
        // second screen therefore starts without the first one's hold, for the same provider and
        // time.
        shadowOf(other).nextStartedActivity
        session.setAppointmentHoldId(0)

        val activity = open(CareType.BH_APPOINTMENT, 8)
        activity.findViewById<TextView>(R.id.continue_button).performClick()
        idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("That time is no longer available", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming the refusal is expected to finish the screen as cancelled and start nothing,
        // in particular no intake.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aBehavioralVisitWithTheLastPsychiatristIsAFollowUpAtItsStartTime() {
        // Stores the selected provider's name flagged as a psychiatrist, and id 3 as the last
        // psychiatrist. Opening with provider 3 then gives the follow-up wording and only the
        // start time, while provider 4 gives the initial wording.
        session.setSelectedProvider("Dr. Lee", psychiatrist = true)
        session.setLastPsychiatristId(3)
        val followUp = open(CareType.BH_APPOINTMENT, 3)
        assertEquals(followUp.getString(R.string.your_followup_visit_with_x_will_begin_at, "Dr. Lee"), text(followUp, R.id.appointment_window_text))
        assertEquals(AppointmentTimeFormatter.formatStartTime(time), text(followUp, R.id.appointment_slot))

        val initial = open(CareType.BH_APPOINTMENT, 4)
        assertEquals(initial.getString(R.string.your_initial_visit_with_x_will_begin_at, "Dr. Lee"), text(initial, R.id.appointment_window_text))
    }
}
