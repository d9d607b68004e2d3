/*
 * A MaterialRadioButton counterpart to the checkbox. It reads a tone and an optional icon from
 * styled attributes, then colors the button and label from the tone and the enabled state. With no
 * icon attribute it uses a bundled drawable and adds left padding. setTone stores the tone and
 * recolors. setEnabled recolors after each enabled change, but only once a tone exists.
 */
package com.ralbevio.core.designsystem.component

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.solrador.android.patient.R
import com.google.android.material.radiobutton.MaterialRadioButton
import styleables.ComponentStyleables
import l8.RadioButtonTone

class RadioButton @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleRes: Int = androidx.appcompat.R.attr.radioButtonStyle
) : MaterialRadioButton(context, attrSet, defStyleRes) {
    /**
     * applyToneColors reads this, so setTone must run before any call to applyToneColors;
     * setEnabled skips the colors until it has run.
     */
    private lateinit var currentTone: RadioButtonTone

    init {
        setTextAppearance(R.style.FigTree_Body1_Medium)

        val styledAttrs = context.theme.obtainStyledAttributes(attrSet, ComponentStyleables.RadioButtonStyleable, defStyleRes, 0)
        // Attribute 1 holds the tone index, defaulting to the first RadioButtonTone entry. An
        // out-of-range index throws.
        setTone(RadioButtonTone.entries[styledAttrs.getInt(1, 0)])

        // Attribute 0 is an optional custom icon. When it is given, the padding is left as it is.
        if (styledAttrs.hasValue(0)) {
            val iconDrawable = styledAttrs.getDrawable(0)
            setButtonDrawable(iconDrawable)
        } else {
            val customRadioButtonDrawable =
                ContextCompat.getDrawable(context, R.drawable.radio_button)
            buttonDrawable = customRadioButtonDrawable

            // Apply padding to the start (left)
            val paddingStart = context.resources.getDimensionPixelSize(R.dimen.margin_padding_8)
            // Only the left padding is replaced; the top, right and bottom padding keep their
            // current values.
            setPadding(paddingStart, paddingTop, paddingRight, paddingBottom)
        }

        styledAttrs.recycle()

        // Remove background
        setBackgroundResource(android.R.color.transparent)
    }

    /**
     * The button tint is a selector that follows the checked state. The label color is resolved
     * once from isEnabled, so it must be recomputed whenever enabled changes.
     */
    fun applyToneColors() {
        val buttonStateList = when (currentTone) {
            RadioButtonTone.Brand -> R.color.radio_button_selector_brand
            RadioButtonTone.Danger -> R.color.radio_button_selector_danger
        }
        val textColorStateList = when (currentTone) {
            RadioButtonTone.Brand ->  if(isEnabled) R.color.ih_fg_primary else R.color.ih_fg_disabled
            RadioButtonTone.Danger -> if(isEnabled) R.color.ih_fg_danger_base else R.color.ih_fg_disabled
        }
        buttonTintList = ContextCompat.getColorStateList(
            context,
            buttonStateList
        )
        setTextColor(
            ContextCompat.getColor(
                context,
                textColorStateList
            )
        )
    }

    /**
     * Necessary to update the current tone color in transition between states.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Skips recoloring until setTone has run, because the lateinit tone would throw if read
        // earlier.
        if (::currentTone.isInitialized) applyToneColors()
    }

    fun setTone(tone: RadioButtonTone) {
        currentTone = tone
        applyToneColors()
    }
}
