/*
 * Wraps one text view in a floating button layout; the label comes from the labelText styleable
 * attribute at inflation or from setText later.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.solrador.android.patient.R

import app.shared.android.base.StyleableAttrs
import com.solrador.android.util.bindView

/**
 * Custom floating button with a text label.
 */

class DoDFloatingButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val buttonText: CustomFontTextView by bindView(R.id.floatingButtonText)

    init {
        inflateLayout()
        applyAttributes(attrs)
    }

    /**
     * Reads index 0 of labelText into a local before recycling the typed array, then applies it.
     * Without attrs, the label stays as the layout defines it.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        attrs?.also {
            context.obtainStyledAttributes(it, StyleableAttrs.labelText).apply {
                val text = getString(0)
                recycle()
                buttonText.text = text
            }
        }
    }

    private fun inflateLayout() {
        inflate(context, R.layout.view_dod_floating_button, this)
    }

    fun setText(resourceId: Int) {
        setText(context.getString(resourceId))
    }

    fun setText(value:String?) {
        buttonText.text = value
    }
}
