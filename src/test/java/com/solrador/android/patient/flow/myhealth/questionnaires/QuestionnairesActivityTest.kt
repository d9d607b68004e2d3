/*
 * Checks how the questionnaires screen sorts and groups assessments from the server.
 * Questionnaires still to fill in appear under a "due" header, soonest due first. Completed ones
 * appear under a "completed" header, most recently completed first. An empty server shows the
 * empty-state text and no rows. `open` builds the activity and idles the rule so loading finishes
 * before rows are read.
 */
package com.solrador.android.patient.flow.myhealth.questionnaires

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.questionnaires.view.QuestionnairesActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class QuestionnairesActivityTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * `rule.idle()` lets the server load and the list update before the caller inspects the views.
     */
    private fun open(): QuestionnairesActivity =
        Robolectric.buildActivity(QuestionnairesActivity::class.java).setup().get().also { rule.idle() }

    private fun QuestionnairesActivity.rows(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // Forces a measure and layout at 1080 px wide and up to 4000 px tall, so the RecyclerView
        // has child rows to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // Every row, header or entry, must hold a `visit_title` view, or reading its text fails.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.visit_title).text.toString() }
    }

    @Test
    fun questionnairesToFillInComeSoonestFirstThenTheCompletedLatestFirst() {
        // Two questionnaires are open and two are completed. The due times and completion times
        // are seconds.
        rule.server.myHealth.putAssessment("""{"call_id":1,"provider_name":"Dr. Late","due":2000000000}""")
        rule.server.myHealth.putAssessment("""{"call_id":2,"provider_name":"Dr. Soon","due":1900000000}""")
        rule.server.myHealth.putAssessment("""{"call_id":3,"provider_name":"Dr. Old","due":1500000000,"completed":1500000000}""")
        rule.server.myHealth.putAssessment("""{"call_id":4,"provider_name":"Dr. Recent","due":1600000000,"completed":1600000000}""")
        val activity = open()

        // Open ones are ordered by due time ascending: 1_900_000_000 (Soon) before 2_000_000_000
        // (Late). Completed ones are ordered by completion descending: 1_600_000_000 (Recent)
        // before 1_500_000_000 (Old).
        assertEquals(listOf(activity.getString(R.string.questionnaires_due), "Dr. Soon", "Dr. Late",
            activity.getString(R.string.questionnaires_completed), "Dr. Recent", "Dr. Old"), activity.rows())
        // With rows present, the empty state and the spinner are both hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyStateTextView).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun noQuestionnairesShowsTheEmptyState() {
        val activity = open()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyStateTextView).visibility)
        // No assessments seeded means no rows at all, not even headers.
        assertEquals(emptyList<String>(), activity.rows())
    }
}
