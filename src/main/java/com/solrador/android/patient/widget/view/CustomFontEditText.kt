/*
 * Edit text that takes its typeface from an integer font id in its XML attributes and cleans
 * autofilled phone numbers. Only the attribute constructor reads the id; the context-only
 * constructor keeps the inherited typeface. The companion exposes the private ids through getters,
 * so other code can compare against the same values used in the when block.
 */
package com.solrador.android.patient.widget.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.autofill.AutofillValue
import app.res.style.attrs.CustomViewStyleable
import com.solrador.android.patient.widget.view.FontCache

open class CustomFontEditText : androidx.appcompat.widget.AppCompatEditText {

    companion object {
        private val FONT_GRAPHIK_MEDIUM = 5
        private val FONT_GRAPHIK_LIGHT = 6
        private val FONT_GRAPHIK_REGULAR_ITALIC = 7
        private val FONT_AWESOME = 3
        private val FONT_MATERIAL_ICONS = 2
        private val FONT_MATERIAL_DESIGN = 1

        /**
         * The id values match those in CustomFontTextView and CustomFontAutoCompleteTextView, so
         * the same XML attribute value gives the same font in all three.
         */
        fun getMediumType(): Int {
            return FONT_GRAPHIK_MEDIUM
        }

        fun getLightType(): Int {
            return FONT_GRAPHIK_LIGHT
        }

        fun getRegularItalicType(): Int {
            return FONT_GRAPHIK_REGULAR_ITALIC
        }

        fun getFontAwesomeType(): Int {
            return FONT_AWESOME
        }

        fun getMaterialIconsType(): Int {
            return FONT_MATERIAL_ICONS
        }

        fun getMaterialDesignType(): Int {
            return FONT_MATERIAL_DESIGN
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyFontFromAttributes(attrs)
    }

    private fun applyFontFromAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, CustomViewStyleable.FontAttrs)
        // An unset attribute yields -1, which matches no id, so the else branch applies
        // Graphik-Regular.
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

        // Recycle only after the id has been read; the TypedArray cannot be used afterwards.
        ta.recycle()
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun autofill(value: AutofillValue?) {
        var sanitizedText = value?.textValue
        //removes the +1 if the keyboard is for a phone number and the autofill inserts the +1
        if (inputType == InputType.TYPE_CLASS_PHONE) {
            sanitizedText = sanitizedText?.removePrefix("+1")
        }
        val sanitizedValue : AutofillValue = AutofillValue.forText(sanitizedText)
        // The rebuilt value replaces the one given, so the base class fills the field with the
        // stripped text.
        super.autofill(sanitizedValue)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
