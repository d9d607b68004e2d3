/*
 * Wraps an EditText that keeps its text in MM/DD/YYYY form as the member types. A text watcher
 * strips everything but digits, re-inserts the slashes and reports each result to the date-change
 * listener. The listener also gets the text again when focus leaves a non-empty field. month, day
 * and year are parsed from the current text on each read, so they follow the field without any
 * stored state.
 */
package com.ralbevio.core.designsystem.views

import android.content.Context
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

/**
 * A date field typed as digits and shown as MM/DD/YYYY. Errors show once the member has left the field or typed a
 * whole date ([shouldShowError]).
 */
class DateInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val inputField: EditText = EditText(context).apply {
        // Digits and the slashes the formatting adds: a number-only key listener also filters the text, dropping them.
        keyListener = DigitsKeyListener.getInstance("0123456789/")
        imeOptions = EditorInfo.IME_ACTION_DONE
        hint = "MM/DD/YYYY"
    }

    /**
     * Once this is true, nothing in this class sets it back to false.
     */
    var shouldShowError: Boolean = false
        private set

    private var dateChangeListener: ((String) -> Unit)? = null

    val month: Int? get() = part(0, 2)
    val day: Int? get() = part(1, 2)
    val year: Int? get() = part(2, 4)

    init {
        addView(inputField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        inputField.addTextChangedListener(object : TextWatcher {
            // Set while the watcher rewrites the text itself. replace() fires afterTextChanged
            // again, and this flag makes that nested call return at once, so the listener hears
            // each edit only once.
            private var formatting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                // Text that reads "12/252" gives the digits "12252" and the formatted text
                // "12/25/2". A ninth digit is dropped.
                val digits = s.filter { it.isDigit() }.take(8)
                val formatted = buildString {
                    digits.forEachIndexed { index, digit ->
                        if (index == 2 || index == 4) append('/')
                        append(digit)
                    }
                }
                if (formatted != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
                // Eight digits plus both slashes make 10 characters, which is a whole date.
                if (formatted.length == 10) shouldShowError = true
                dateChangeListener?.invoke(formatted)
            }
        })
        inputField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && getDateText().isNotEmpty()) {
                shouldShowError = true
                dateChangeListener?.invoke(getDateText())
            }
        }
    }

    fun getDateText(): String = inputField.text.toString()

    fun setDateText(text: String) = inputField.setText(text)

    fun setDateChangeListener(listener: (String) -> Unit) {
        dateChangeListener = listener
    }

    /** [listener] runs on the keyboard's done action; it tells whether it consumed it. */
    fun setEditorActionListener(listener: () -> Boolean) {
        inputField.setOnEditorActionListener { _, actionId, _ -> actionId == EditorInfo.IME_ACTION_DONE && listener() }
    }

    fun setErrorState(isError: Boolean) {
        inputField.isActivated = isError
    }

    override fun setAutofillHints(vararg autofillHints: String?) = inputField.setAutofillHints(*autofillHints)

    /**
     * A part counts only when it has exactly its length: "12/5/2024" gives month 12, day null and
     * year 2024. Values are not range-checked, so "13/40/0000" gives 13, 40 and 0.
     */
    private fun part(index: Int, length: Int): Int? =
        getDateText().split('/').getOrNull(index)?.takeIf { it.length == length }?.toIntOrNull()
}
