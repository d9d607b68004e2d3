/*
 * Inflates the continue-to-family-settings dialog and exposes its adult and minor buttons.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.solrador.android.patient.R

/** The views of dialog_continue_to_family_settings: the adult's and the minor's family settings buttons. */
class DialogContinueToFamilySettingsBinding(
    private val rootView: LinearLayout,
    val btnAdult: MaterialButton,
    val btnMinor: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogContinueToFamilySettingsBinding {
            // The root is inflated unattached and cast to LinearLayout at once, so a different top
            // view throws here. The parent, when given, only supplies layout params until the
            // explicit addView below.
            val root = inflater.inflate(R.layout.dialog_continue_to_family_settings, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return DialogContinueToFamilySettingsBinding(root, root.findViewById(R.id.btnAdult), root.findViewById(R.id.btnMinor))
        }
    }
}
