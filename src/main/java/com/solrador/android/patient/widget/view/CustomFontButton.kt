/*
 * Button whose typeface comes from FontAttributeLoader.load, given the XML attributes, in both
 * constructors.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.solrador.android.patient.widget.view.FontAttributeLoader

open class CustomFontButton : Button {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFontFromAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyFontFromAttributes(attrs)
    }

    private fun applyFontFromAttributes(attrs: AttributeSet?) {
        typeface = FontAttributeLoader.load(context, attrs)
        // Keeps the label's letter case as written instead of the all-caps transform a theme may
        // apply to buttons.
        isAllCaps = false
    }
}
