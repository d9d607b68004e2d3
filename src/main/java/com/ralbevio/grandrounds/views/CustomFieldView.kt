package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A text field whose text its watchers (phone, ZIP) rewrite as the member types. */
class CustomFieldView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attributeSet, defStyleAttr) {

    /** Replaces the field's text with [text], the cursor after it. */
    fun clearAndAppend(text: String) {
        this.text?.clear()
        append(text)
    }
}
