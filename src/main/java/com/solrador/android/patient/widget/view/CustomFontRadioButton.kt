package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** Radio button in the app's text font (Graphik Regular), as the pill-box toggle buttons use it. */
class CustomFontRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs) {
    init {
        FontCache.get("font/Graphik-Regular.ttf", context)?.let { typeface = it }
    }
}
