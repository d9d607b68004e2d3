/*
 * Builds the landing activity and reads its texts as Spanned. The time-to-complete text must have
 * exactly one StyleSpan covering the bold string resource, and the notice exactly one
 * ClickableSpan. The Begin click is checked through Robolectric's record of started activities.
 */
package com.ralbevio.feature.conciergereferrals

import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.ralbevio.core.designsystem.component.Button
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The concierge referrals landing: its texts with their bold and linked parts, and Begin opening the registration. */
@RunWith(RobolectricTestRunner::class)
class ConciergeReferralsLandingActivityTest {

    @Test
    fun landingShowsItsTextsAndBeginOpensTheRegistration() {
        val activity = Robolectric.buildActivity(ConciergeReferralsLandingActivity::class.java).setup().get()

        val time = activity.findViewById<TextView>(R.id.time_to_complete_text).text as Spanned
        val bold = activity.getString(R.string.concierge_referrals_time_to_complete_bold_part)
        // single() fails unless there is exactly one StyleSpan, so any extra styled part breaks
        // the test.
        val span = time.getSpans(0, time.length, StyleSpan::class.java).single()
        // The span's range must match the bold resource text exactly.
        assertEquals(bold, time.substring(time.getSpanStart(span), time.getSpanEnd(span)))
        val notice = activity.findViewById<TextView>(R.id.notice).text as Spanned
        assertEquals(1, notice.getSpans(0, notice.length, ClickableSpan::class.java).size)

        activity.findViewById<Button>(R.id.begin_button).performClick()
        // Nothing is really started. The shadow records the intent, and its component names the
        // registration screen.
        assertEquals(
            ImmediateCareFlexibleRegistrationActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className,
        )
    }
}
