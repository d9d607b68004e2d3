// The view accessors that the Kotlin Android Extensions plugin generated for layout activity_intake_flow_input.
package kotlinx.android.synthetic.main.activity_intake_flow_input

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R

/**
 * descriptionView here and in activity_intake_flow_photo both use R.id.descriptionView. Which view
 * is found depends on the activity's current content, not on the package that was imported.
 */
val Activity.intakeFlowInputHeadingTextView: TextView get() = findViewById(R.id.intakeFlowInputHeadingTextView)
val Activity.descriptionView: TextView get() = findViewById(R.id.descriptionView)
/**
 * inputsContainer and buttonsContainer are typed as LinearLayouts, so children can be added to
 * them without a cast.
 */
val Activity.inputsContainer: LinearLayout get() = findViewById(R.id.inputsContainer)
val Activity.buttonsContainer: LinearLayout get() = findViewById(R.id.buttonsContainer)
val Activity.parentView: View get() = findViewById(R.id.parentView)
