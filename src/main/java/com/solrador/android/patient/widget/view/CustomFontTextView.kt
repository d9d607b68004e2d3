/*
 * App-compat text view whose typeface comes from an integer font id in its XML attributes, mapped
 * to a font file path and loaded through FontCache.get. A view built in code with only a context
 * skips the attribute lookup. It gets Graphik-Regular directly, the same font the mapping gives
 * when no id is set.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import app.res.style.attrs.CustomViewStyleable
import com.solrador.android.patient.widget.view.FontCache

class CustomFontTextView : androidx.appcompat.widget.AppCompatTextView {
    constructor(context: Context) : super(context) {
        typeface = FontCache.get("font/Graphik-Regular.ttf", context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFontFromAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyFontFromAttributes(attrs)
    }

    private fun applyFontFromAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, CustomViewStyleable.FontAttrs)
        // Index 0 of FontAttrs; -1 when unset. The value 4, -1 and any other value outside the
        // companion ids all fall to Graphik-Regular.
        val typefaceId = ta.getInt(0, -1)

        when (typefaceId) {
            FONT_GRAPHIK_MEDIUM -> typeface = FontCache.get("font/Graphik-Medium.ttf", context)
            FONT_GRAPHIK_LIGHT -> typeface = FontCache.get("font/Graphik-Light.ttf", context)
            FONT_GRAPHIK_REGULAR_ITALIC -> typeface = FontCache.get("font/Graphik-RegularItalic.ttf", context)
            FONT_AWESOME -> typeface = FontCache.get("font/fontawesome-webfont.ttf", context)
            FONT_MATERIAL_ICONS -> typeface = FontCache.get("font/MaterialIcons-Regular.ttf", context)
            FONT_MATERIAL_DESIGN -> typeface = FontCache.get("font/material-design.ttf", context)
            else -> typeface = FontCache.get("font/Graphik-Regular.ttf", context)
        }

        // Recycle only after getInt, since the TypedArray cannot be read once it has been
        // returned.
        ta.recycle()
    }

    companion object {
        private const val FONT_MATERIAL_DESIGN = 1
        private const val FONT_MATERIAL_ICONS = 2
        private const val FONT_AWESOME = 3
        private const val FONT_GRAPHIK_MEDIUM = 5
        private const val FONT_GRAPHIK_LIGHT = 6
        private const val FONT_GRAPHIK_REGULAR_ITALIC = 7
    }
}
