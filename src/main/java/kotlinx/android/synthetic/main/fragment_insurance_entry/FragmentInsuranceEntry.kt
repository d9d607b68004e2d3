// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_insurance_entry.
package kotlinx.android.synthetic.main.fragment_insurance_entry

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.DoDDobInputLayout
import com.solrador.android.patient.widget.view.DoDInputLayout

/**
 * As with every accessor in this file, each read walks the view tree again, and requireView()
 * throws IllegalStateException when the fragment has no view.
 */
val Fragment.insurance_form: View get() = requireView().findViewById(R.id.insurance_form)
val Fragment.payerLogo: ImageView get() = requireView().findViewById(R.id.payerLogo)
val Fragment.payerName: TextView get() = requireView().findViewById(R.id.payerName)
val Fragment.payerCollectionMessage: TextView get() = requireView().findViewById(R.id.payerCollectionMessage)
val Fragment.insuranceHint: TextView get() = requireView().findViewById(R.id.insuranceHint)
val Fragment.payerErrorText: TextView get() = requireView().findViewById(R.id.payerErrorText)
/**
 * The member ID and group number inputs share the app's DoDInputLayout type, so code can handle
 * them alike.
 */
val Fragment.payerMemberIdInput: DoDInputLayout get() = requireView().findViewById(R.id.payerMemberIdInput)
val Fragment.payerGroupNumberInput: DoDInputLayout get() = requireView().findViewById(R.id.payerGroupNumberInput)
/**
 * Property names copy the layout ids exactly, snake case included, so renaming an id in the layout
 * means renaming the property here as well.
 */
val Fragment.first_name: DoDInputLayout get() = requireView().findViewById(R.id.first_name)
val Fragment.last_name: DoDInputLayout get() = requireView().findViewById(R.id.last_name)
/**
 * The birth date uses DoDDobInputLayout, a different type from the other inputs, so code written
 * for DoDInputLayout does not apply to it.
 */
val Fragment.relationshipBirthDateInput: DoDDobInputLayout get() = requireView().findViewById(R.id.relationshipBirthDateInput)
val Fragment.submitButton: Button get() = requireView().findViewById(R.id.submitButton)
/**
 * The progress group, its image and its text are three separate lookups, so showing or hiding the
 * group does not need the other two.
 */
val Fragment.progress: View get() = requireView().findViewById(R.id.progress)
val Fragment.loading_image: ImageView get() = requireView().findViewById(R.id.loading_image)
val Fragment.progress_text: TextView get() = requireView().findViewById(R.id.progress_text)
