/*
 * Drives the internal-referral screen, opened through `Navigator.openInternalReferral` with a
 * psychiatry referral built in the test. The primary button hands off to the behavioural-health
 * triage intake. The secondary button opens a sheet of decline choices. Each choice either posts a
 * decline to the server, closes the sheet, or ends the screen. Whether the server already holds
 * the referral decides whether a decline succeeds or shows an error.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.FocusArea
import com.solrador.android.patient.model.ScheduleRequest
import com.solrador.android.patient.model.ScheduleRequestResponseShortCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A provider's internal referral: scheduled through the intake, or declined for a reason. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class InternalReferralTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Builds a psychiatrist `INTERNAL_REFERRAL` request with the focus area "Anxiety". The
     * screen's body text is expected to include that focus area.
     */
    private fun request(uuid: String) = ScheduleRequest(uuid, 12, "2020-01-01T10:00:00Z", null, null, "2020-02-01T10:00:00Z",
        listOf(FocusArea("f-1", "Anxiety")), ScheduleRequestResponseShortCall("MD", 5), "follow-up", null,
        CallType.PSYCHIATRIST.value(), "Psychiatrist", ScheduleRequest.RequestType.INTERNAL_REFERRAL, "Internal referral",
        null, "high", "High", "open", "Open")

    /** The referral opened by its Navigator route. */
    private fun referral(uuid: String, known: Boolean = true): InternalReferralActivity {
        // With `known = false` the server has no record of the request, so a decline posted for it
        // is refused.
        if (known) rule.server.visitPhotoReferrals.putScheduleRequest(uuid, 12)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openInternalReferral(host, request(uuid), 3)
        return rule.next(host, InternalReferralActivity::class.java)
    }

    /**
     * Reads the current text of the `TextView` with `id`.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The decline's reasons, [reason] picked; the sheet. */
    private fun pick(activity: Activity, reason: Int): android.app.Dialog {
        // The secondary button opens the decline sheet.
        activity.findViewById<View>(R.id.schedule_referral_secondary_button).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(reason).performClick()
        // Idles so any request started by the choice completes before the caller checks the
        // result.
        rule.idle()
        return sheet
    }

    @Test
    fun theReferralIsScheduledThroughTheIntakeOrDeclined() {
        val screen = referral("r-1")
        // The title embeds the visit name lowercased, through the `schedule_your_x` format.
        val visit = screen.getString(R.string.psychiatry_visit).lowercase()
        assertEquals(screen.getString(R.string.schedule_your_x, visit), text(screen, R.id.schedule_referral_title_textview))
        assertTrue(text(screen, R.id.schedule_referral_body_2_textview).contains("Anxiety"))

        // Scheduling starts the triage intake with a behavioural-health appointment care type.
        screen.findViewById<View>(R.id.schedule_referral_primary_button).performClick()
        val intake = shadowOf(screen).nextStartedActivity
        assertEquals(IntakeNavigator.BH_TRIAGE, intake.component?.className)
        assertEquals(CareType.BH_APPOINTMENT, intake.getSerializableExtra("care_type"))

        // Declining with "already scheduled" posts status `declined_by_patient`. The reason is
        // stored as the displayed string, and the screen ends with `RESULT_OK`.
        pick(screen, R.id.i_already_scheduled_this_visit)
        val stored = rule.server.visitPhotoReferrals.scheduleRequest("r-1")
        assertEquals("declined_by_patient", stored.path("status").asText())
        assertEquals(screen.getString(R.string.i_already_scheduled_this_visit), stored.path("decline_reason").asText())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun goingBackADeclineTheBackEndRefusesAndSchedulingLater() {
        val screen = referral("r-2", known = false)
        // "Go back" only dismisses the sheet.
        val sheet = pick(screen, R.id.go_back)
        assertFalse(sheet.isShowing)

        // This decline targets a request the server does not know. A separate error dialog shows,
        // and the screen stays open.
        pick(screen, R.id.i_will_schedule_elsewhere)
        val error = ShadowDialog.getLatestDialog()
        assertTrue(error !== sheet && error.isShowing)
        assertFalse(screen.isFinishing)

        // "Schedule later" ends the screen with `RESULT_CANCELED`.
        pick(screen, R.id.i_ll_schedule_later)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
