/*
 * Drives the post-visit screen against the rule's fake server. rate() opens the screen for visit 5
 * with a call type, enters stars and a comment, and submits. Each test then reads what the server
 * received and what the screen shows. An MD visit goes on to a question whose chosen answer is
 * stored. A PSYCH visit reaches the finish text with no answers listed.
 */
package com.solrador.android.patient.flow.visitation.call

import android.widget.RatingBar
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.CallType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After a visit: the provider is rated, a doctor visit asks the ROI question, then the visit is finished. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class PostVisitFlowTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Both tests keep using the activity returned here, and they find the later answer and finish
     * views on it.
     */
    private fun rate(callType: CallType, stars: Float): PostVideoVisitFlowActivity {
        val screen = rule.open(PostVideoVisitFlowActivity::class.java, PostVideoVisitFlowActivity.createIntent(rule.app, 5, callType, -1))
        screen.findViewById<RatingBar>(R.id.ratingBar).rating = stars
        screen.findViewById<TextView>(R.id.commentEditText).text = "Very kind"
        screen.findViewById<TextView>(R.id.submitButton).performClick()
        rule.idle()
        return screen
    }

    @Test
    fun aDoctorVisitIsRatedThenTheRoiAnswerIsSavedAndTheVisitFinishes() {
        val screen = rate(CallType.MD, 5f)
        assertEquals(5, rule.server.visits.rating(5).path("doctor_rating").asInt())
        assertEquals("Very kind", rule.server.visits.rating(5).path("comments").asText())

        // Picks the answer at index 1, which the server is expected to record as answer_id 2, so
        // the ids checked here run one above the array index.
        val answer = rule.app.resources.getStringArray(R.array.roi_answers_text)[1]
        rule.viewWithText(screen.findViewById(R.id.answers_layout), answer).performClick()
        rule.idle()

        assertEquals(2, rule.server.visits.surveyAnswer(5).path("answer_id").asInt())
        assertEquals(rule.app.getString(R.string.finish_message),
            screen.findViewById<TextView>(R.id.finishedFragmentBodyTextView).text.toString())
    }

    @Test
    fun aBehavioralHealthVisitFinishesWithoutTheRoiQuestion() {
        val screen = rate(CallType.PSYCH, 2f)
        assertEquals(2, rule.server.visits.rating(5).path("doctor_rating").asInt())
        // A missing answers layout counts as zero answers, so this check passes whether the view
        // is absent or empty.
        assertEquals(0, screen.findViewById<android.view.ViewGroup>(R.id.answers_layout)?.childCount ?: 0)
        assertEquals(rule.app.getString(R.string.finish_message),
            screen.findViewById<TextView>(R.id.finishedFragmentBodyTextView).text.toString())
    }
}
