// The view accessors that the Kotlin Android Extensions plugin generated for layout activity_intake_flow_photo.
package kotlinx.android.synthetic.main.activity_intake_flow_photo

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

/**
 * titleView repeats the name and receiver of the activity_ask_medical_question accessor, so
 * importing both packages in one file makes the name ambiguous.
 */
val Activity.titleView: TextView get() = findViewById(R.id.titleView)
val Activity.descriptionView: TextView get() = findViewById(R.id.descriptionView)
val Activity.photosGridView: RecyclerView get() = findViewById(R.id.photosGridView)
/**
 * The buttons are typed as android.widget.Button and are looked up anew on each read.
 */
val Activity.doneButton: Button get() = findViewById(R.id.doneButton)
val Activity.addPhotoButton: Button get() = findViewById(R.id.addPhotoButton)
val Activity.skipButton: Button get() = findViewById(R.id.skipButton)
