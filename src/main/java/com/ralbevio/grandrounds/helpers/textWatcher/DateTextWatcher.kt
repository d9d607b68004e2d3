/*
 * Reformats typed text into a slash-separated date as the field changes: beforeTextChanged records
 * whether the edit removes characters, and afterTextChanged rewrites the field through
 * formatDateString.
 */
package com.ralbevio.grandrounds.helpers.textWatcher

import android.text.Editable
import android.text.TextWatcher
import com.ralbevio.grandrounds.views.designSystem.TextInputField

class DateTextWatcher(
    private val verificationField: TextInputField,
    private val handler: () -> Unit = {}
) :
    TextWatcher {
    private var isFormatting = false
    private var isDeleting = false
    private var currentText = ""

    companion object {
        const val FORWARD_SLASH = '/'
        const val DIGITS_REGEX = "\\D"
        const val FORMATTED_DATE_MAX_LENGTH = 10
        const val MM_LAST_INDEX = 2
        const val DD_LAST_INDEX = 4
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // An edit counts as deleting when it removes more characters than it adds.
        isDeleting = count > after
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No-op
    }

    override fun afterTextChanged(s: Editable?) {
        // setText below fires this callback again, and the flag makes that nested call return at
        // once.
        if (isFormatting) return

        isFormatting = true

        s?.toString()?.let { text ->
            val formattedText = formatDateString(text)
            if (text != formattedText) {
                verificationField.setText(formattedText)
                verificationField.setSelection(formattedText.length)
            }
        }

        handler()
        isFormatting = false
    }

    private fun formatDateString(text: String): String {
        // Once the text passes ten characters, growth is refused by handing back the last
        // formatted value, while deletions are still reformatted.
        if (text.length > FORMATTED_DATE_MAX_LENGTH && !isDeleting) {
            return currentText
        }

        val digits = text.replace(Regex(DIGITS_REGEX), "")
        val formattedDate = StringBuilder()

        // A slash goes before the third and fifth digits, so "12252020" becomes "12/25/2020".
        for (i in digits.indices) {
            if (i == MM_LAST_INDEX || i == DD_LAST_INDEX) {
                formattedDate.append(FORWARD_SLASH)
            }
            formattedDate.append(digits[i])
        }

        currentText = formattedDate.toString()
        return formattedDate.toString()
    }
}
