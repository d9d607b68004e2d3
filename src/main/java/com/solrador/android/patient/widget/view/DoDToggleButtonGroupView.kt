package com.solrador.android.patient.widget.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioGroup

/**
 * Toggle buttons of which one at most is checked (a radio group of the app's font buttons). Each
 * button's id is its place (0 the first), so the checked id is the choice's index; -1 is none.
 */
class DoDToggleButtonGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {

    fun addDefaultButton(text: String): CustomFontRadioButton = addButton(text)

    /** A button drawn with a border round it. */
    fun addBorderedButton(text: String): CustomFontRadioButton = addButton(text).apply {
        background = GradientDrawable().apply { setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), currentTextColor) }
    }

    private fun addButton(text: String) = CustomFontRadioButton(context).also {
        it.id = childCount
        it.text = text
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
