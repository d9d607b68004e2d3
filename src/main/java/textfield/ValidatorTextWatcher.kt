package textfield

import android.text.Editable
import android.text.TextWatcher
import com.ralbevio.core.designsystem.component.TextField

/** Checks [textField]'s text on each change: valid text gives the default state, else an error with [errorMessage]. */
class ValidatorTextWatcher(
    private val validatorCallback: (text: String) -> Boolean,
    private val textField: TextField,
    private val errorMessage: String,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val valid = validatorCallback(s?.toString().orEmpty())
        textField.setTextFieldState(if (valid) DefaultState else ErrorState(errorMessage))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
