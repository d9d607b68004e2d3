package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/** Check box in the app's text font (Graphik Regular). */
class CustomFontCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs) {
    init {
        FontCache.get(FontCache.GRAPHIK_REGULAR, context)?.let { typeface = it }
    }
}
