// The view accessors that the Kotlin Android Extensions plugin generated for layout confirm_change_password_fragment.
package kotlinx.android.synthetic.main.confirm_change_password_fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.DodPasswordLayout
import com.solrador.android.patient.widget.view.PasswordRequirementsView

/**
 * Fragment accessors go through requireView(), which throws IllegalStateException when the
 * fragment has no view, that is before onCreateView returns one or after onDestroyView. The view
 * is then searched by id on each read.
 */
val Fragment.new_password_requirement_list: PasswordRequirementsView get() = requireView().findViewById(R.id.new_password_requirement_list)
val Fragment.new_password: DodPasswordLayout get() = requireView().findViewById(R.id.new_password)
val Fragment.confirm_password: DodPasswordLayout get() = requireView().findViewById(R.id.confirm_password)
/**
 * newPasswordSaveButton and cancel_password_button are typed as plain Views, which is enough to
 * set click listeners.
 */
val Fragment.newPasswordSaveButton: View get() = requireView().findViewById(R.id.newPasswordSaveButton)
val Fragment.cancel_password_button: View get() = requireView().findViewById(R.id.cancel_password_button)
