package com.solrador.android.patient.widget.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.res.style.attrs.CustomViewStyleable

/**
 * The typeface that a custom-font view's font attribute names, with the ids CustomFontTextView
 * uses; a missing or unknown id gives Graphik Regular.
 */
object FontAttributeLoader {

    @JvmStatic
    fun load(context: Context, attrs: AttributeSet?): Typeface? {
        val ta = context.obtainStyledAttributes(attrs, CustomViewStyleable.FontAttrs)
        val typefaceId = ta.getInt(0, -1)
        ta.recycle()
        return FontCache.get(path(typefaceId), context)
    }

    @JvmStatic
    fun path(typefaceId: Int): String = when (typefaceId) {
        1 -> "font/material-design.ttf"
        2 -> "font/MaterialIcons-Regular.ttf"
        3 -> "font/fontawesome-webfont.ttf"
        5 -> "font/Graphik-Medium.ttf"
        6 -> "font/Graphik-Light.ttf"
        7 -> "font/Graphik-RegularItalic.ttf"
        else -> "font/Graphik-Regular.ttf"
    }
}
