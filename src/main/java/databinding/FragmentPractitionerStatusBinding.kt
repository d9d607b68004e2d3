/*
 * Inflates the practitioner status page and exposes its fourteen child views as typed fields.
 * These are the what-comes-after texts with a schedule button, the meeting explanation with a
 * clinicians button, the practitioner's photo, name, term, last day and explanation, two FAQ
 * texts, and a list of other practitioners.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrador.android.patient.R

/** The views of fragment_practitioner_status: what comes next, whom the member may meet, the term and its questions, the other practitioners. */
class FragmentPractitionerStatusBinding(
    private val rootView: ScrollView,
    val tvWhatAfter: TextView,
    val tvWhatAfterExplanation: TextView,
    val btnViewSchedule: Button,
    val tvCanIMet: TextView,
    val tvMetExplanation: TextView,
    val btnViewAllClinicians: Button,
    val ivPractitioner: ImageView,
    val tvPractitionerName: TextView,
    val tvTermPeriod: TextView,
    val tvLastDay: TextView,
    val tvExplanation: TextView,
    val firstFaq: TextView,
    val secondFaq: TextView,
    val rvOtherPractitioner: RecyclerView,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPractitionerStatusBinding {
            // Inflating unattached and adding afterwards keeps the layout params from the parent
            // while letting a null parent skip attachment.
            val view = inflater.inflate(R.layout.fragment_practitioner_status, parent, false)
            if (attachToParent) parent?.addView(view)
            // The fourteen lookups are passed by position, so their order must match the
            // constructor. The cast requires the layout's top view to be a ScrollView. An id
            // missing from the layout fails at this call, because the constructor's parameters are
            // non-null Kotlin types.
            return FragmentPractitionerStatusBinding(
                view as ScrollView, view.findViewById(R.id.tvWhatAfter), view.findViewById(R.id.tvWhatAfterExplanation),
                view.findViewById(R.id.btnViewSchedule), view.findViewById(R.id.tvCanIMet), view.findViewById(R.id.tvMetExplanation),
                view.findViewById(R.id.btnViewAllClinicians), view.findViewById(R.id.ivPractitioner),
                view.findViewById(R.id.tvPractitionerName), view.findViewById(R.id.tvTermPeriod), view.findViewById(R.id.tvLastDay),
                view.findViewById(R.id.tvExplanation), view.findViewById(R.id.firstFaq), view.findViewById(R.id.secondFaq),
                view.findViewById(R.id.rvOtherPractitioner),
            )
        }
    }
}
