/*
 * A multi-line input field built on InputField. It inflates its own binding and hands its EditText
 * to the base class. When created from XML, the init block reads the title, hint, default text,
 * description and edit-button flag from styled attributes and passes them to setupView. Code can
 * call setupView again to add a validator, watcher or line limit. updateErrorState sets the error
 * text and switches the field's border drawable.
 */
package com.ralbevio.grandrounds.views.designSystem

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible

import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ViewTextAreaInputFieldBinding
import com.ralbevio.grandrounds.extensions.backgroundResource
import com.ralbevio.grandrounds.extensions.consumeAttributeTypeArray

import views.setSafeClickListener

import styleables.ComponentStyleables

import visibility.toVisibility

class TextAreaInputField @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = InputField.DEFAULT_STYLE_ID,
) : InputField(context, attrSet, defStyleResource) {

    /**
     * The inflated views are attached directly to this layout as their parent.
     */
    private val binding = ViewTextAreaInputFieldBinding.inflate(LayoutInflater.from(context), this)

    override val editText: AppCompatEditText
        get() = binding.editText

    init {
        // Attribute indices within the CustomFieldView styleable
        attrSet?.consumeAttributeTypeArray(context, ComponentStyleables.CustomFieldView) { it.run {
            // Missing attributes come back null and become empty strings, which setupView skips,
            // so the header and description stay hidden.
            setupView(
                title = getString(6).orEmpty(),
                hint = getString(5).orEmpty(),
                defaultText = getString(2).orEmpty(),
                description = getString(3).orEmpty(),
                showEditButton = getBoolean(9, false),
            )
        } }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupView(
        title: String = "",
        hint: String = "",
        defaultText: String = "",
        description: String = "",
        validator: (String?) -> Boolean = { true },
        textWatcher: TextWatcher? = null,
        showEditButton: Boolean = false,
        maxLines: Int? = null,
    ) {
        // Each call resets the validator to the one passed, accept-all by default. Blank texts
        // leave earlier values in place, but the header and description are still hidden.
        binding.run {
            if (title.isNotBlank()) headerTextView.text = title
            headerTextView.visibility = title.isNotBlank().toVisibility()

            if (hint.isNotBlank()) editText.hint = hint
            if (defaultText.isNotBlank()) editText.setText(defaultText)

            if (description.isNotBlank()) descriptionTextView.text = description
            descriptionTextView.visibility = description.isNotBlank().toVisibility()

            this@TextAreaInputField.updateInputValidator(validator)
            textWatcher?.let(this@TextAreaInputField::addTextChangedListener)

            // Passing false neither hides a button nor removes listeners set by an earlier call.
            if (showEditButton) {
                editImageButton.visibility = View.VISIBLE
                editImageButton.setSafeClickListener {
                    editText.requestFocus()
                    // Moves the cursor to the end of the text: 12 characters give position 12, and
                    // null text gives 0.
                    editText.setSelection(editText.text?.toString()?.length ?: 0)
                }
                // The button hides while the field has focus and shows again once focus leaves.
                editText.setOnFocusChangeListener { _, hasFocus ->
                    editImageButton.visibility = (!hasFocus).toVisibility()
                }
            }

            maxLines?.also {
                editText.maxLines = it
                // Lets the field scroll its own text instead of the parent taking the gesture
                editText.setOnTouchListener { view, _ ->
                    if (view.hasFocus()) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    // Returning false lets the EditText still handle the touch, so focus, the
                    // cursor and scrolling keep working.
                    false
                }
            }
        }
    }

    fun updateErrorState(isError: Boolean = false, errorMessage: String = "") { binding.apply {
        errorTextView.text = errorMessage
        // An error with a blank message turns the border red but shows no text.
        errorTextView.isVisible = isError && errorMessage.isNotBlank()

        val bgResId = when {
            (isError) -> R.drawable.bg_card_red_border_focused_large
            else -> R.drawable.bg_card_border_focused_large

        }

        editText.backgroundResource = bgResId
    }}
}
