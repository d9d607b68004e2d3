package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** A switch in the font its customFont attribute names. */
class CustomFontSwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {
    init {
        typeface = FontAttributeLoader.load(context, attrs)
    }
}
