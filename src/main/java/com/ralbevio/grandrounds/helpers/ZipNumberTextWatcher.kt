package com.ralbevio.grandrounds.helpers

import android.text.Editable
import android.text.TextWatcher
import com.ralbevio.grandrounds.views.ProfileCustomFieldView

// This class "formats" the editText to what we expect as a zip code:
// either xxxxx-xxxx (US) or the digits as entered (other formats)
class ZipNumberTextWatcher(
    private val customFieldView: ProfileCustomFieldView,
    private val isUsFormatting: Boolean = false,
    private val followUpHandler: () -> Unit = {}
) : TextWatcher {
    // Matches any single non-digit.
    private val numberRegex = """[^0-9]""".toRegex()
    private var isFormatting = false
    var chars: CharSequence? = ""
        private set

    override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
        // Filter out non numerics
        this.chars = chars?.replace(numberRegex, "") ?: ""

        // Prevent the dash from being removed once inserted
        val selectionStart = customFieldView.getSelectionStart()
        if (selectionStart > 0) {
            // The selection is read after the edit; a dash just before the cursor pushes the
            // cursor in front of it.
            if (chars?.get(selectionStart - 1) == DASH) {
                customFieldView.setSelection(selectionStart - 1)
            }
        }

        // Notify when the cursor is at the start and no formatting is in progress
        if (selectionStart == 0 && !isFormatting) {
            followUpHandler()
        }
    }

    override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // clearAndAppend re-enters this watcher; the flag stops the loop.
        if (!isFormatting && !chars.isNullOrEmpty()) {
            isFormatting = true
            // Apply a dash
            val formattedCode = chars?.run {
                // "123456789" becomes "12345-6789"; "1234567890" is cut to nine digits, giving the
                // same result; five digits or fewer stay as they are.
                if (length > US_ZIP_LENGTH && isUsFormatting) {
                    "${subSequence(
                        0,
                        US_ZIP_LENGTH
                    )}$DASH${subSequence(US_ZIP_LENGTH, if (length > MAX_US_ZIP_LENGTH) MAX_US_ZIP_LENGTH else length) }"
                } else {
                    // Non-US input keeps its digits only, with no length cap.
                    toString()
                }
            }
            if (formattedCode != null) {
                customFieldView.clearAndAppend(formattedCode)
            }
            followUpHandler()
            isFormatting = false
        }
    }

    // Only detaches the watcher; the field text stays.
    fun clear() {
        customFieldView.removeTextChangedListener(this)
    }

    companion object {
        const val DASH = '-'
        private const val US_ZIP_LENGTH = 5
        private const val MAX_US_ZIP_LENGTH = 9
    }
}
