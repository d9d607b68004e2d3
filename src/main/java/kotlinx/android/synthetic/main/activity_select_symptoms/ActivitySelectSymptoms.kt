// The view accessors that the Kotlin Android Extensions plugin generated for layout activity_select_symptoms.
package kotlinx.android.synthetic.main.activity_select_symptoms

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import com.solrador.android.patient.R

val Activity.view: View get() = findViewById(R.id.view)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
