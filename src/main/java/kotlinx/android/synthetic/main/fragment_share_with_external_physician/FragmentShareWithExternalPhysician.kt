// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_share_with_external_physician.
package kotlinx.android.synthetic.main.fragment_share_with_external_physician

import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R

/**
 * Each accessor finds its view anew on every read, and requireView() throws IllegalStateException
 * when the fragment has no view.
 */
val Fragment.shareExternalPhysicianImageView: ImageView get() = requireView().findViewById(R.id.shareExternalPhysicianImageView)
val Fragment.shareExternalPhysicianNameTextView: TextView get() = requireView().findViewById(R.id.shareExternalPhysicianNameTextView)
/**
 * The checkbox is typed CheckBox, so its checked state can be read and set without a cast.
 */
val Fragment.shareExternalPhysicianCheckBox: CheckBox get() = requireView().findViewById(R.id.shareExternalPhysicianCheckBox)
val Fragment.shareExternalPhysicianPrimaryButton: Button get() = requireView().findViewById(R.id.shareExternalPhysicianPrimaryButton)
val Fragment.shareExternalPhysicianUpdateTextView: TextView get() = requireView().findViewById(R.id.shareExternalPhysicianUpdateTextView)
