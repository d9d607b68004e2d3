/*
 * Base for design-system input rows. Subclasses supply the EditText, and this layout wraps it with
 * one text watcher slot, a replaceable validator, and cursor and text helpers. Adding a watcher
 * first removes the one added before, so at most one watcher from this class is attached at a
 * time. getTextValue returns the unmasked value when that watcher is an SS4TextWatcher, and the
 * raw text otherwise.
 */
package com.ralbevio.grandrounds.views.designSystem

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.ralbevio.grandrounds.helpers.textWatcher.SS4TextWatcher

abstract class InputField @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = DEFAULT_STYLE_ID,
) : ConstraintLayout(context, attrSet, defStyleResource) {

    private var currentTextWatcher: TextWatcher? = null
    /**
     * Accepts any text until updateInputValidator replaces it.
     */
    private var inputValidator: (String?) -> Boolean = { true }

    abstract val editText: AppCompatEditText

    fun addTextChangedListener(textWatcher: TextWatcher) {
        currentTextWatcher?.let(editText::removeTextChangedListener)
        editText.addTextChangedListener(textWatcher)
        currentTextWatcher = textWatcher
    }

    fun getText() : String? {
        return editText.text?.toString()
    }

    fun getTextValue(): String = (currentTextWatcher as? SS4TextWatcher)?.getUnmaskValue() ?: editText.text.toString()

    /**
     * @param validator must accept null
     */
    fun updateInputValidator(validator: (String?) -> Boolean) {
        this.inputValidator = validator
    }

    fun isValid(): Boolean = inputValidator(editText.text?.toString())

    fun requestFocusForInputField() {
        editText.requestFocus()
    }

    fun setSelection(index: Int) {
        // If we try to set the cursor beyond len, the editor crashes
        val length = editText.text?.toString()?.length
        // An index equal to the length puts the cursor at the end. For example, text "abc" accepts
        // 0 to 3, and 4 is ignored.
        if (length != null && index <= length) {
            editText.setSelection(index)
        }
    }

    fun setText(text: String) {
        editText.setText(text)
    }

    protected companion object {
        const val DEFAULT_STYLE_ID = 0
    }
}
