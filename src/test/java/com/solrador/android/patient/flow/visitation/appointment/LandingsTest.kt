/*
 * Follows app links through the deep-link activity, opens the screen a link leads to, and checks
 * what a tap there starts. follow reads every activity started on the application and returns the
 * first one read. Permissions are handled two ways. The pediatrics path first starts the system
 * permission request and goes on only once a grant result is delivered. The mental health path has
 * the permissions granted before the tap, so it goes straight to the intake.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DeeplinkActivity
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.CareType
import com.solrador.android.utils.Connectivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The doctor and mental health landings, opened by their links: a visit goes on from each once the visit's permissions are held. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class LandingsTest {
    @get:Rule
    val rule = VisitFlowRule()

    /** The last screen [link] opened (over home). */
    private fun follow(link: String): Intent {
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        rule.idle()
        // generateSequence reads started intents until none is left, which empties the queue so
        // later checks see only new starts; the first intent read is returned.
        return generateSequence { shadowOf(rule.app).nextStartedActivity }.toList().first()
    }

    /**
     * The simple class name, so targets can be compared without importing their classes.
     */
    private fun Intent.screen() = component!!.className.substringAfterLast('.')

    /**
     * One grant result for each of the two permissions passed to the callback below, camera and
     * audio.
     */
    private val grants = intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)

    @Test
    fun thePediatricsLinkOpensItsLandingWhereAnAppointmentStartsAVisitOnceThePermissionsAreGiven() {
        val screen = rule.open(ScheduleAppointmentActivity::class.java, follow("solrador://ped"))
        assertEquals(screen.getString(R.string.pediatrics), screen.title.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.peds_video).visibility)

        // Without the permissions held, the tap starts the system permission request rather than
        // the visit.
        screen.findViewById<View>(R.id.find_later_appointment).performClick()
        rule.idle()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).nextStartedActivity.action)

        // The grant is recorded before the callback, so the permissions are held when the screen
        // checks them; the callback with the default request code then resumes the visit.
        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        screen.onRequestPermissionsResult(Connectivity.getDefaultRequestCode(), arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), grants)
        rule.idle()
        val visit = shadowOf(screen).nextStartedActivity
        assertEquals("IntakeSelectPatientActivity", visit.screen())
        // The pediatrics landing starts patient selection as a medical appointment.
        assertEquals(CareType.MEDICAL_APPOINTMENT, visit.getSerializableExtra("care_type"))
    }

    @Test
    fun theMentalHealthLinkOpensItsLandingWhereSchedulingStartsATherapyVisit() {
        val intent = follow("solrador://psych")
        // The psych link leads to its own landing, checked by name before that screen is opened
        // with the same intent.
        assertEquals("SchedulePsychologistAppointmentActivity", intent.screen())
        val screen = rule.open(SchedulePsychologistAppointmentActivity::class.java, intent)
        // Permissions are granted before the tap here, so scheduling starts patient selection with
        // no request screen between.
        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        screen.findViewById<View>(R.id.schedule_appointment).performClick()
        rule.idle()
        val visit = shadowOf(screen).nextStartedActivity
        assertEquals("IntakeSelectPatientActivity", visit.screen())
        // The mental health landing passes the behavioral health care type, not the medical one.
        assertEquals(CareType.BH_APPOINTMENT, visit.getSerializableExtra("care_type"))
    }
}
