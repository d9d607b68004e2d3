/*
 * Shows the text's length against the fixed maximum after every edit; it only counts and never
 * trims, so text past the limit shows as, say, "52 / 50".
 */
package textfield

import android.text.Editable
import android.text.TextWatcher
import com.ralbevio.core.designsystem.component.TextField

/** Keeps [textField]'s "count / max" label in step with its text. */
class CharacterLimitTextWatcher(private val textField: TextField, private val maxCharacters: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as 0, giving "0 / 50" for a limit of 50.
        textField.binding.textFieldCharacterLimitLabel.text = "${s?.length ?: 0} / $maxCharacters"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
