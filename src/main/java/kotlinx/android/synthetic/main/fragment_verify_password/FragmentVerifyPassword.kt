// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_verify_password.
package kotlinx.android.synthetic.main.fragment_verify_password

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.DodPasswordLayout

val Fragment.passwordSubmitButton: View get() = requireView().findViewById(R.id.passwordSubmitButton)
val Fragment.verifyPasswordBody: TextView get() = requireView().findViewById(R.id.verifyPasswordBody)
val Fragment.password_edit_view: DodPasswordLayout get() = requireView().findViewById(R.id.password_edit_view)
