/*
 * Sets the typeface of a Material auto-complete field once, at construction, from an integer font
 * id in its XML attributes. The init block reads the id, matches it against the companion
 * constants to pick a font file path and assigns the Typeface that FontCache.get returns.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import app.res.style.attrs.CustomViewStyleable
import com.solrador.android.patient.widget.view.FontCache
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class CustomFontAutoCompleteTextView(context: Context, attrs: AttributeSet?) :
    MaterialAutoCompleteTextView(context, attrs) {

    /**
     * Font ids compared with the attribute value; 4 has no constant, so an id of 4 falls to the
     * default branch like any other unknown value.
     */
    companion object {
        private const val FONT_MATERIAL_DESIGN = 1
        private const val FONT_MATERIAL_ICONS = 2
        private const val FONT_AWESOME = 3
        private const val FONT_GRAPHIK_MEDIUM = 5
        private const val FONT_GRAPHIK_LIGHT = 6
        private const val FONT_GRAPHIK_REGULAR_ITALIC = 7
    }

    init {
        applyFontFromAttributes(attrs)
    }

    private fun applyFontFromAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, CustomViewStyleable.FontAttrs)
        // Index 0 is the first entry of the FontAttrs array; -1 comes back when the attribute is
        // unset, matches no case and selects Graphik-Regular.
        val typefaceId = ta.getInt(0, -1)

        when (typefaceId) {
            FONT_GRAPHIK_MEDIUM -> typeface = FontCache.get("font/Graphik-Medium.ttf", context)
            FONT_GRAPHIK_LIGHT -> typeface = FontCache.get("font/Graphik-Light.ttf", context)
            FONT_GRAPHIK_REGULAR_ITALIC -> typeface = FontCache.get("font/Graphik-RegularItalic.ttf", context)
            FONT_MATERIAL_DESIGN -> typeface = FontCache.get("font/material-design.ttf", context)
            FONT_MATERIAL_ICONS -> typeface = FontCache.get("font/MaterialIcons-Regular.ttf", context)
            FONT_AWESOME -> typeface = FontCache.get("font/fontawesome-webfont.ttf", context)
            else -> typeface = FontCache.get("font/Graphik-Regular.ttf", context)
        }

        // Recycled only after getInt has read the id, because the TypedArray must not be read once
        // it has been returned.
        ta.recycle()
    }
}
