package textfield

import androidx.annotation.ColorRes
import com.solrador.android.patient.R

/** How a design-system TextField looks and takes input: its box colours, and whether it is locked, disabled or in error. */
sealed class TextFieldState {
    @ColorRes
    open fun strokeColorResId(): Int = R.color.text_field_stroke_default

    @ColorRes
    open fun backgroundColorResId(): Int = R.color.text_field_background_default
}

object DefaultState : TextFieldState()

/** Looks enabled but takes no typing (the field is filled in some other way, e.g. by a picker). */
object CoroutineLauncher : TextFieldState()

object DisabledState : TextFieldState() {
    override fun strokeColorResId(): Int = R.color.text_field_stroke_disabled

    override fun backgroundColorResId(): Int = R.color.text_field_background_disabled
}

/** Shows [message] in place of the hint, in the danger colour. */
data class ErrorState(val message: String) : TextFieldState() {
    override fun strokeColorResId(): Int = R.color.text_field_stroke_error
}
