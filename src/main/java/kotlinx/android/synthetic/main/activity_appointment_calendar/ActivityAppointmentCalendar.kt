// The view accessors that the Kotlin Android Extensions plugin generated for layout activity_appointment_calendar.
package kotlinx.android.synthetic.main.activity_appointment_calendar

import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.solrador.android.patient.R

/**
 * Each accessor looks its view up by id in the activity on every read, with no caching, and the id
 * must name a view of the declared type.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.appointmentListView: ListView get() = findViewById(R.id.appointmentListView)
val Activity.calendar_button: TextView get() = findViewById(R.id.calendar_button)
val Activity.list_button: TextView get() = findViewById(R.id.list_button)
/**
 * calendarListToggleView is typed as a plain View, so only View methods are reachable without a
 * cast.
 */
val Activity.calendarListToggleView: View get() = findViewById(R.id.calendarListToggleView)
