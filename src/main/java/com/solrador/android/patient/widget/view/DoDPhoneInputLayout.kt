/*
 * Sets up the inherited edit text for phone entry after the base attributes are read, and reports
 * the value as digits only.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.util.AttributeSet

/** A phone number field: shown formatted as typed, its value the number's digits alone. */
class DoDPhoneInputLayout : DoDInputLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initAttrs(attrs: AttributeSet?) {
        super.initAttrs(attrs)
        editText.apply {
            inputType = InputType.TYPE_CLASS_PHONE
            setSingleLine(true)
            // Formats the number with US rules as it is typed, e.g. 5551234567 shows as (555)
            // 123-4567.
            addTextChangedListener(PhoneNumberFormattingTextWatcher("US"))
        }
    }

    /**
     * Drops the formatting characters, so that example gives 5551234567; no text gives an empty
     * string.
     */
    override val value: String
        get() = editText.editableText?.filter { it.isDigit() }?.toString() ?: ""
}
