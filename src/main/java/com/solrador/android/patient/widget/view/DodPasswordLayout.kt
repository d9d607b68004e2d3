package com.solrador.android.patient.widget.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

/** A password field: its text is hidden, kept as typed (no trimming) and on one line. */
class DodPasswordLayout : DoDInputLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initAttrs(attrs: AttributeSet?) {
        super.initAttrs(attrs)
        editText.apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            maxLines = 1
            setSingleLine(true)
        }
    }

    override val value: String
        get() = editText.editableText?.toString() ?: ""

    /** Shows the password as typed ([visible]) or hidden; the text stays. */
    fun setPasswordVisibility(visible: Boolean) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or
            if (visible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.setSelection(editText.length())
    }
}
