package com.solrador.android.patient.widget.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.solrador.android.util.StringUtils
import org.jetbrains.anko.singleLine

class DoDEmailLayout : DoDInputLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initAttrs(attrs: AttributeSet?) {
        super.initAttrs(attrs)
        editText.apply {
            // Flags are OR'd onto the type set by super.initAttrs rather than replacing it.
            inputType = inputType or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            maxLines = 1
            singleLine = true
        }
    }

    fun isValid() : Boolean {
        return StringUtils.isValidEmail(getValue())
    }

    override fun getValue(): String {
        // Surrounding whitespace is dropped, so isValid checks the trimmed text; no editable text
        // gives "".
        return editText.editableText?.trim()?.toString() ?: ""
    }
}
