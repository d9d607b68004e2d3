/*
 * A form input view built from an inflated layout with a header, an edit text, a description,
 * error text and optional edit and mask buttons. It is configured either from XML attributes
 * during construction or by calling setupView directly. setupView fills the labels, sets the input
 * type and validator, and joins the non-blank labels into one accessibility description.
 * updateErrorState later appends the error message to that description or restores it.
 */
package com.ralbevio.grandrounds.views.designSystem

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible

import com.amplitude.android.sessionreplay.SessionReplay
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ViewTextInputFieldBinding
import com.ralbevio.grandrounds.extensions.backgroundResource
import com.ralbevio.grandrounds.extensions.consumeAttributeTypeArray
import com.ralbevio.grandrounds.helpers.textWatcher.SS4TextWatcher

import accessibility.toTalkbackText
import clicks.setOnclickAction
import visibility.inverseVisibilityOf
import visibility.visibilityOf

import kotlin.jvm.JvmOverloads

class TextInputField @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = 0,
) : InputField(context, attrSet, defStyleResource) {

    /**
     * Passing this as the parent attaches the layout to the view. The binding is declared above
     * the init block, so it already exists when applyTypedArray runs during construction.
     */
    private val binding = ViewTextInputFieldBinding.inflate(LayoutInflater.from(context), this)

    override val editText: AppCompatEditText
        get() = binding.editText

    /**
     * Holds the base accessibility description that updateErrorState restores. It stays empty
     * until setupView runs, so an earlier error announces only the message.
     */
    private var viewTalkbackContent: String = ""

    init {
        // With no attributes, nothing is configured here and the caller must call setupView
        // itself.
        attrSet?.let { attributeSet ->
            attributeSet.consumeAttributeTypeArray(context, R.styleable.CustomFieldView) {
                applyTypedArray(
                    view = this@TextInputField,
                    typedArray = it,
                )
            }
        }
    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        addTextChangedListener(textWatcher)
    }

    /**
     * Returns a non-null Unit only when textWatcher is an SS4TextWatcher. Otherwise it returns
     * null, which tells callers whether the mask button was set up.
     */
    fun setupView(
        title: String = "",
        hint: String = "",
        defaultText: String = "",
        description: String = "",
        type: Int = InputType.TYPE_CLASS_TEXT,
        validator: (String) -> Boolean = { true },
        textWatcher: TextWatcher? = null,
        showEditButton: Boolean = false,
    ): Unit? {
        val accessibilityLabels = mutableListOf<String>()

        SessionReplay.unmask(binding.errorTextView)

        // A blank title skips assigning text, and the visibility line below then hides the header.
        title.takeIf { title.isNotBlank() }?.let {
            binding.headerTextView.text = it
            SessionReplay.unmask(binding.headerTextView)
            binding.headerTextView.contentDescription = it.toTalkbackText()
            accessibilityLabels.add(it.toTalkbackText())
        }
        binding.headerTextView.visibility = visibilityOf(title.isNotBlank())

        hint.takeIf { hint.isNotBlank() }?.let {
            binding.editText.hint = it
            accessibilityLabels.add(it.toTalkbackText())
        }
        // A blank defaultText leaves any existing text in the field untouched.
        defaultText.takeIf { defaultText.isNotBlank() }?.let {
            binding.editText.setText(it)
        }

        description.takeIf { description.isNotBlank() }?.let {
            binding.descriptionTextView.text = it
            SessionReplay.unmask(binding.descriptionTextView)
            accessibilityLabels.add(it.toTalkbackText())
        }
        binding.descriptionTextView.visibility = visibilityOf(description.isNotBlank())

        binding.editText.inputType = type

        // Null field text is passed to the validator as an empty string.
        updateInputValidator { validator(it.orEmpty()) }

        // For example, a title and hint with a blank description give their two talkback forms
        // joined by a comma, with no space.
        viewTalkbackContent = accessibilityLabels.joinToString(",")
        binding.root.contentDescription = viewTalkbackContent

        textWatcher?.let { addTextChangedListener(it) }

        if (showEditButton) {
            binding.editImageButton.visibility = View.VISIBLE
            binding.editImageButton.setOnclickAction({
                focusEditTextAtEnd(binding)
            })
            // The edit button hides while the field has focus and shows again when focus leaves.
            binding.editText.setOnFocusChangeListener { _, hasFocus ->
                updateEditButtonVisibility(binding, hasFocus)
            }
        }

        // Only the SSN watcher supports toggling the masked display
        return (textWatcher as? SS4TextWatcher)?.let { watcher ->
            binding.maskImageButton.visibility = View.VISIBLE
            binding.maskImageButton.setOnclickAction({
                toggleMaskOnClick(watcher, binding, this)
            })
            // The value of refresh() becomes setupView's return value.
            watcher.refresh()
        }
    }

    fun updateErrorState(
        isError: Boolean = false,
        errorMessage: String = "",
    ) {
        binding.errorTextView.text = errorMessage
        binding.errorTextView.contentDescription = errorMessage

        // The error text is shown only when isError is set and the message is non-blank. The root
        // description below still appends the message when isError is set, so a blank message
        // gives a trailing ", ".
        binding.errorTextView.isVisible = isError && errorMessage.isNotBlank()

        if (isError) {
            binding.root.contentDescription = "$viewTalkbackContent, $errorMessage"
            // Sending a focus event prompts accessibility services to read the updated
            // description, including the error.
            binding.root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        } else {
            binding.root.contentDescription = viewTalkbackContent
        }

        binding.editText.backgroundResource =
            if (isError) {
                R.drawable.bg_card_red_border_focused_large
            } else {
                R.drawable.bg_card_border_focused_large
            }
    }

    companion object {
        private fun applyTypedArray(
            view: TextInputField,
            typedArray: TypedArray,
        ) = with(typedArray) {
            // These are positions in the CustomFieldView attribute array, so they must match the
            // order of that styleable's declared attributes.
            val header = getString(6)
            val hint = getString(5)
            val default = getString(2)
            val description = getString(3)
            val shouldShowEditButton = getBoolean(9, false)

            // XML setup passes no validator or watcher, so the field always validates and has no
            // mask button.
            view.setupView(
                title = header.orEmpty(),
                hint = hint.orEmpty(),
                defaultText = default.orEmpty(),
                description = description.orEmpty(),
                type = getInteger(7, InputType.TYPE_CLASS_TEXT),
                showEditButton = shouldShowEditButton,
            )
        }

        private fun focusEditTextAtEnd(
            binding: ViewTextInputFieldBinding,
        ) {
            with(binding.editText) {
                requestFocus()
                // Selecting at the text length places the cursor at the end. Null text gives
                // position 0.
                setSelection(text?.toString()?.length ?: 0)
            }
        }

        private fun updateEditButtonVisibility(
            binding: ViewTextInputFieldBinding,
            hasFocus: Boolean,
        ) {
            binding.editImageButton.visibility = inverseVisibilityOf(hasFocus)
        }
    }

    private fun toggleMaskOnClick(
        watcher: SS4TextWatcher,
        binding: ViewTextInputFieldBinding,
        view: TextInputField,
    ) {
        // When toggleMasking returns true, the button shows the eye icon and the show description.
        // Otherwise it shows the hide icon and the hide description.
        if (watcher.toggleMasking()) {
            binding.maskImageButton.setImageResource(R.drawable.eye_icon)
            binding.maskImageButton.contentDescription = view.context
                .getString(com.solrador.android.patient.R.string.show_ssn)
        } else {
            binding.maskImageButton.setImageResource(R.drawable.hide_icon)
            binding.maskImageButton.contentDescription = view.context
                .getString(com.solrador.android.patient.R.string.hide_ssn)
        }
    }
}
