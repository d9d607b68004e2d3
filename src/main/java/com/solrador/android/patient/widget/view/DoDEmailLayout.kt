/*
 * A single-line email field built on DoDInputLayout. value trims surrounding whitespace, and
 * isValid checks that trimmed text with StringUtils.isValidEmail.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.solrador.android.util.StringUtils

class DoDEmailLayout : DoDInputLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initAttrs(attrs: AttributeSet?) {
        super.initAttrs(attrs)
        editText.apply {
            // OR-ing adds the email flags to the input type that super.initAttrs set rather than
            // replacing it.
            inputType = inputType or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            maxLines = 1
            setSingleLine(true)
        }
    }

    fun isValid() : Boolean {
        return StringUtils.isValidEmail(value)
    }

    override val value: String
        get() = editText.editableText?.trim()?.toString() ?: ""
}
