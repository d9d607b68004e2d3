// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_appointment_new_session.
package kotlinx.android.synthetic.main.fragment_appointment_new_session

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kizitonwose.calendarview.CalendarView
import com.solrador.android.patient.R

/**
 * calendarView is the imported third-party CalendarView, not android.widget.CalendarView, so
 * callers must use that library's API.
 */
val Fragment.calendarView: CalendarView get() = requireView().findViewById(R.id.calendarView)
/**
 * The month arrows are typed as plain Views, and each is looked up again through requireView() on
 * every read.
 */
val Fragment.previousMonthArrow: View get() = requireView().findViewById(R.id.previousMonthArrow)
val Fragment.nextMonthArrow: View get() = requireView().findViewById(R.id.nextMonthArrow)
val Fragment.calendarMonthTextView: TextView get() = requireView().findViewById(R.id.calendarMonthTextView)
val Fragment.openSessionList: View get() = requireView().findViewById(R.id.openSessionList)
