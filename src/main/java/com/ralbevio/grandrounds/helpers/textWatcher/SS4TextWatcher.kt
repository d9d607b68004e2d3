/*
 * Shows the last four SSN digits behind a fixed placeholder prefix while the real digits live in a
 * MaskedEditable. onTextChanged maps each edit onto the stored digits, and afterTextChanged
 * rewrites the field as prefix plus masked or plain digits, with flags keeping its own setText
 * from feeding back.
 */
package com.ralbevio.grandrounds.helpers.textWatcher

import android.text.Editable
import android.text.TextWatcher
import com.ralbevio.grandrounds.views.designSystem.TextInputField
import com.solrador.android.util.StringUtils

class SS4TextWatcher(
    private val verificationField: TextInputField,
    private val handler: () -> Unit = {},
    private val maskable: MaskedEditable = MaskedEditable(MaskedEditable.MaskType.SSN4)
) : TextWatcher {
    private var isBeforeChange = false
    private var isOnChange = false
    private var isPostChange = false
    private var maskEnabled = true

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (isBeforeChange) {
            return
        } else {
            isBeforeChange = true
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (isOnChange) return
        isOnChange = true
        // Offset of the edit behind the placeholder prefix
        val tempMatchIndex = if (start >= 11) {
            // The placeholder is 11 characters, so an edit at field index 12 touches stored digit
            // 1, and earlier positions map to 0.
            start - 11
        } else {
            0
        }
        // A replacement removes the old characters before inserting the new ones, and an edit that
        // adds nothing is a pure deletion.
        if (count > 0) {
            if (before > 0) {
                maskable.delete(tempMatchIndex, before)
            }
            val temp = s!!.subSequence(start, start + count).toString()
            maskable.insert(tempMatchIndex, temp)
        } else if (count == 0) {
            maskable.delete(tempMatchIndex, before)
        }
    }

    override fun afterTextChanged(text: Editable?) {
        if (isPostChange) return
        // Redraws only after both earlier callbacks ran for this edit; the flags stay set during
        // setText so the nested callbacks all return early.
        if (isBeforeChange && isOnChange) {
            isPostChange = true
            val textStr = if (StringUtils.isEmpty(maskable.text)) {
                SSN_PLACE_HOLDER
            } else {
                val textToDisplay = if (maskEnabled) maskable.maskedString else maskable.text
                SSN_PLACE_HOLDER + textToDisplay
            }

            verificationField.setText(textStr)
            verificationField.setSelection(textStr.length)
            handler()
            isBeforeChange = false
            isOnChange = false
            isPostChange = false
        }
    }

    fun refresh() {
        // Setting both flags forces a redraw with no edit, as when masking is switched.
        isBeforeChange = true
        isOnChange = true
        afterTextChanged(null)
    }

    fun enableMasking(enable: Boolean? = null) {
        if (enable != null) {
            maskEnabled = enable
        }
        refresh()
    }

    fun toggleMasking(): Boolean {
        enableMasking(!maskEnabled)
        return maskEnabled
    }

    fun getMaskable(): MaskedEditable {
        return maskable
    }

    fun getUnmaskValue(): String {
        return maskable.text
    }

    companion object {
        const val SSN_PLACE_HOLDER = "XXX - XX - "
        /**
         * True only for the full length, 11 placeholder characters plus four digits, 15 in all.
         */
        fun matchSSNMaxNumber(content: String?): Boolean {
            return content?.length ==
                    SSN_PLACE_HOLDER.length + MaskedEditable.MaskType.SSN4.length
        }
    }
}
