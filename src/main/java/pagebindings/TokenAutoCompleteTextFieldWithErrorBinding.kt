/*
 * Bundles the label, the token input field and its error icon and error text, so callers can show
 * or clear an error next to the field.
 */
package pagebindings

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.legacy.component.TokenAutoCompleteTextField

/** The views of token_auto_complete_text_field_with_error (merged into [rootView]). */
class TokenAutoCompleteTextFieldWithErrorBinding(
    private val rootView: ConstraintLayout,
    val label: TextView,
    val tokenFieldErrorIcon: ImageView,
    val tokenFieldErrorText: TextView,
    val tokenInputField: TokenAutoCompleteTextField,
) : ViewBinding {
    /**
     * This returns the ConstraintLayout given at construction.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
