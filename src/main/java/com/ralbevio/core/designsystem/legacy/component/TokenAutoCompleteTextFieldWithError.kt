/*
 * Wraps a token field with a label and an error row made of an icon and a message, all inside one
 * ConstraintLayout. The constructor inflates the layout, checks that all four views exist, and
 * exposes the token field as tokenView. setState drives two things together: the visibility and
 * text of the error row, and the token field's outline, which is normal only when there is no
 * error.
 */
package com.ralbevio.core.designsystem.legacy.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import states.ErrorMessageState
import states.ErrorOutlineState
import states.NoErrorState
import states.NormalState
import states.ValidationState
import pagebindings.TokenAutoCompleteTextFieldWithErrorBinding
import com.solrador.android.patient.R

/**
 * Version of [TokenAutoCompleteTextField] with error displaying
 */
@StabilityInferred(parameters = 0)
class TokenAutoCompleteTextFieldWithError @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: TokenAutoCompleteTextFieldWithErrorBinding

    /**
     * Gives callers direct access to the inner token field, for example to set autoCompleteList.
     */
    val tokenView: TokenAutoCompleteTextField

    init {
        // Unlike the spinner component, this layout is inflated with this as the root and attached
        // to it, so the lookups below search this view's own children.
        LayoutInflater.from(context)
            .inflate(R.layout.token_auto_complete_text_field_with_error, this)
        // All views are required by the layout; a missing one fails with its resource name.
        val label = ViewBindings.findChildViewById<TextView>(this, R.id.label)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.label)
            )
        val tokenFieldErrorIcon = ViewBindings.findChildViewById<ImageView>(this, R.id.token_field_error_icon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.token_field_error_icon)
            )
        val tokenFieldErrorText = ViewBindings.findChildViewById<TextView>(this, R.id.token_field_error_text)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.token_field_error_text)
            )
        val tokenInputField =
            ViewBindings.findChildViewById<TokenAutoCompleteTextField>(this, R.id.token_input_field)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.token_input_field)
                )
        binding = TokenAutoCompleteTextFieldWithErrorBinding(
            this, label, tokenFieldErrorIcon, tokenFieldErrorText, tokenInputField
        )
        // It holds the same instance as binding.tokenInputField.
        tokenView = tokenInputField
    }

    /**
     * A null value clears the hint.
     */
    fun setPlaceholderText(placeholder: CharSequence?) {
        (binding.tokenInputField as TokenAutoCompleteTextField).hint = placeholder
    }

    /**
     * For example, ErrorMessageState with a message shows that message and the icon, and sets
     * ErrorOutlineState on the field; NoErrorState then hides both and sets NormalState again.
     */
    fun setState(state: ValidationState) {
        when (state) {
            // Only visibility changes here; the last error message stays in the text view and is
            // shown again if the visibility is restored without new text.
            NoErrorState -> {
                binding.tokenFieldErrorText.visibility = GONE
                binding.tokenFieldErrorIcon.visibility = GONE
            }

            is ErrorMessageState -> {
                (binding.tokenFieldErrorText as TextView).text = state.message
                binding.tokenFieldErrorText.visibility = VISIBLE
                binding.tokenFieldErrorIcon.visibility = VISIBLE
            }
        }

        (binding.tokenInputField as TokenAutoCompleteTextField).setState(
            if (state == NoErrorState) NormalState else ErrorOutlineState
        )
    }
}
