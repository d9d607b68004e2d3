/*
 * CheckedTextView whose typeface is set once in init from FontAttributeLoader.load and the XML
 * attributes; init runs after the CheckedTextView constructor, so this typeface replaces any it
 * set.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckedTextView
import com.solrador.android.patient.widget.view.FontAttributeLoader

class CustomFontCheckedTextView(context: Context, attrs: AttributeSet?) :
    CheckedTextView(context, attrs) {

    init {
        applyFontFromAttributes(attrs)
    }

    private fun applyFontFromAttributes(attrs: AttributeSet?) {
        typeface = FontAttributeLoader.load(context, attrs)
    }
}
