package com.solrador.android.patient.widget.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet

/**
 * The address's postal code field: a US zip code (five digits) or, once the country drop-down
 * turns to Canada, a Canadian postal code ("A1A 1A1").
 */
class DoDZipCodeLayout(context: Context, attrs: AttributeSet?) : DoDInputLayout(context, attrs) {

    fun useUsZipCode() {
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        setFilters(arrayOf(InputFilter.LengthFilter(5)))
    }

    fun useCanadianPostalCode() {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        setFilters(arrayOf(InputFilter.LengthFilter(7)))
    }
}
