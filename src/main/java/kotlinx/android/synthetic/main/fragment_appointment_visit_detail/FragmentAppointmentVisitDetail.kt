// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_appointment_visit_detail.
package kotlinx.android.synthetic.main.fragment_appointment_visit_detail

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

/**
 * Each property calls requireView(), so it throws once the fragment's view is gone, for example in
 * a callback that arrives after onDestroyView.
 */
val Fragment.scheduleAppointmentVisitDetailRecyclerView: RecyclerView get() = requireView().findViewById(R.id.scheduleAppointmentVisitDetailRecyclerView)
val Fragment.scheduleAppointmentVisitDetailTitleTextView: TextView get() = requireView().findViewById(R.id.scheduleAppointmentVisitDetailTitleTextView)
val Fragment.scheduleAppointmentVisitDetailSubHeadingTextView: TextView get() = requireView().findViewById(R.id.scheduleAppointmentVisitDetailSubHeadingTextView)
/**
 * The getter casts to android.widget.Button, so if the layout holds another kind of view under
 * this id, reading it throws a ClassCastException.
 */
val Fragment.scheduleAppointmentVisitDetailButton: Button get() = requireView().findViewById(R.id.scheduleAppointmentVisitDetailButton)
