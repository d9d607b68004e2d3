/*
 * Formats phone digits as the user types into one of two custom field views. On each change,
 * onTextChanged strips everything but digits into chars, and afterTextChanged then rewrites the
 * field with a masked version. The mask depends on the view type: CustomFieldView gets "(555)
 * 123-4567", while ProfileCustomFieldView gets dash-separated groups with a "+1" prefix for longer
 * numbers starting with 1. The shared isFormatting flag stops a formatting pass from being
 * reformatted while it writes. clear must be called to detach the watcher from its view.
 */
package com.ralbevio.grandrounds.helpers

import android.text.Editable
import android.text.TextWatcher
import com.ralbevio.grandrounds.views.CustomFieldView
import com.ralbevio.grandrounds.views.ProfileCustomFieldView

class PhoneNumberTextWatcher(
    private val customFieldView: Any,
    private val followUpHandler: () -> Unit = {},
): TextWatcher {
    // Matches every non-digit, so replacing with "" leaves only digits.
    private val numberRegex = Regex("[^0-9]")
    // True only while afterTextChanged is writing formatted text. This makes a nested
    // afterTextChanged return at once if the write fires the watcher again.
    private var isFormatting = false
    // Holds the digits-only copy set in onTextChanged, which TextWatcher calls before
    // afterTextChanged reads it.
    var chars: CharSequence? = ""
        private set

    companion object {
        const val DASH = '-'
        const val US_DIAL_CODE = "1"
    }

    override fun afterTextChanged(editable: Editable?) {
        // Empty digits leave the field untouched and skip followUpHandler as well.
        if (isFormatting || chars.isNullOrEmpty()) return

        isFormatting = true
        // For any other view type no text is written, but followUpHandler still runs.
        when (customFieldView) {
            is CustomFieldView -> {
                chars?.let {
                    // For example, "55512" gives "(555) 12" and "5551234567" gives "(555)
                    // 123-4567".
                    val formattedText = when (it.length) {
                        in 0..3 -> it.toString()
                        in 4..6 -> {
                            val firstPart = it.subSequence(0, 3)
                            val secondPart = it.subSequence(3, it.length)
                            "($firstPart) $secondPart"
                        }
                        else -> {
                            val firstPart = it.subSequence(0, 3)
                            val secondPart = it.subSequence(3, 6)
                            val thirdPart = it.subSequence(6, it.length)
                            "($firstPart) $secondPart$DASH$thirdPart"
                        }
                    }
                    customFieldView.clearAndAppend(formattedText)
                }
            }
            is ProfileCustomFieldView -> {
                chars?.let {
                    // The first matching branch wins, so lengths up to 6 are settled by the first
                    // two branches whatever the leading digit.
                    val formattedText = when {
                        it.length in 0..3 -> {
                            it.toString()
                        }
                        it.length in 4..6 -> {
                            val firstPart = it.subSequence(0, 3)
                            val secondPart = it.subSequence(3, it.length)
                            "$firstPart$DASH$secondPart"
                        }
                        it.length in 1..4 && (it[0].toString() == US_DIAL_CODE) -> {
                            val firstPart = it.subSequence(0, 1)
                            val secondPart = it.subSequence(1, 4)
                            "+$firstPart $secondPart}"
                        }
                        it.length in 4..6 && (it[0].toString() == US_DIAL_CODE) -> {
                            val firstPart = it.subSequence(0, 1)
                            val secondPart = it.subSequence(1, 4)
                            val thirdPart = it.subSequence(4, it.length)
                            "+$firstPart $secondPart$DASH$thirdPart"
                        }
                        // For example, "1234567890" splits into 1, 234, 567 and 890, giving "+1
                        // 234-567-890".
                        it.length > 6 && (it[0].toString() == US_DIAL_CODE) -> {
                            val firstPart = it.subSequence(0, 1) // +1
                            val secondPart = it.subSequence(1, 4) // 111
                            val thirdPart = it.subSequence(4, 7) // 111
                            val fourthPart = it.subSequence(7, it.length) // rest
                            "+$firstPart $secondPart$DASH$thirdPart$DASH$fourthPart"
                        }
                        else -> {
                            // Longer numbers that do not start with 1, such as "5551234567", give
                            // "555-123-4567".
                            val firstPart = it.subSequence(0, 3)
                            val secondPart = it.subSequence(3, 6) // 111
                            val thirdPart = it.subSequence(6, it.length) // rest
                            "$firstPart$DASH$secondPart$DASH$thirdPart"
                        }
                    }
                    customFieldView.clearAndAppend(formattedText)
                }
            }
        }
        // The handler runs while isFormatting is still true, so the check in onTextChanged does
        // not fire it a second time.
        followUpHandler()
        isFormatting = false
    }

    override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
        // Only this assignment uses the field; every other chars in this method is the raw
        // parameter, which still contains dashes.
        this.chars = numberRegex.replace(chars.toString(), "")
        when (customFieldView) {
            is ProfileCustomFieldView -> {
                val cursorLocation = customFieldView.getSelectionStart()
                val shouldCheckPrevious = cursorLocation > 0
                val hasValidIndex = chars != null && chars.length >= cursorLocation - 1

                // ensure to keep dash if attempting to delete
                if (shouldCheckPrevious && hasValidIndex && chars?.get(cursorLocation - 1) == DASH) {
                    // For example, with raw text "555-12" and the cursor at 4, index 3 is the
                    // dash, so the cursor moves to 3.
                    customFieldView.setSelection(cursorLocation - 1)
                }

                // The handler also runs outside formatting whenever the cursor sits at the start
                // of the field.
                if (cursorLocation == 0 && !isFormatting) {
                    followUpHandler()
                }
            }
        }
    }

    fun clear() {
        when (customFieldView) {
            is CustomFieldView -> customFieldView.removeTextChangedListener(this)
            is ProfileCustomFieldView -> customFieldView.removeTextChangedListener(this)
        }
    }
}
