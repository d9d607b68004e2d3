// The view accessors that the Kotlin Android Extensions plugin generated for layout activity_intake_duration.
package kotlinx.android.synthetic.main.activity_intake_duration

import android.app.Activity
import android.view.View
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solrador.android.patient.R

/**
 * Each getter searches the activity's views by id on every call, so it finds the view only after
 * this layout has been set as the content.
 */
val Activity.durationSpinner: Spinner get() = findViewById(R.id.durationSpinner)
val Activity.durationText: TextView get() = findViewById(R.id.durationText)
val Activity.durationSeekbar: SeekBar get() = findViewById(R.id.durationSeekbar)
val Activity.durationTitleView: TextView get() = findViewById(R.id.durationTitleView)
/**
 * fab is a FloatingActionButton from the Material library.
 */
val Activity.fab: FloatingActionButton get() = findViewById(R.id.fab)
