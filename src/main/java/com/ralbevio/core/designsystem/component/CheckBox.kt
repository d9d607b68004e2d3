/*
 * A MaterialCheckBox that sets a fixed text appearance, reads a tone from its styled attributes
 * while it is built, and colors both the box and the label from that tone. setTone stores the tone
 * and recolors at once. setEnabled recolors after each enabled change, because the label color
 * depends on the enabled state. That recolor only happens once a tone exists.
 */
package com.ralbevio.core.designsystem.component

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.amplitude.android.sessionreplay.SessionReplay
import com.solrador.android.patient.R
import com.google.android.material.checkbox.MaterialCheckBox
import styleables.ComponentStyleables
import l8.CheckBoxTone

class CheckBox @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleRes: Int = androidx.appcompat.R.attr.checkboxStyle
) : MaterialCheckBox(context, attrSet, defStyleRes) {

    /**
     * applyToneColors reads this, so it must be assigned before any call to applyToneColors;
     * setEnabled leaves the colors alone until it is assigned.
     */
    private lateinit var currTone: CheckBoxTone

    init {
        setTextAppearance(R.style.FigTree_Body1_Medium)

        val styledAttrs = context.theme.obtainStyledAttributes(attrSet, ComponentStyleables.CheckBoxStyleable, defStyleRes, 0)
        // Attribute 0 holds the tone index, and a missing value maps to the first CheckBoxTone
        // entry. A stored index outside the entries range throws IndexOutOfBoundsException.
        setTone(CheckBoxTone.entries[styledAttrs.getInt(0, 0)])
        styledAttrs.recycle()

        // Unmask this view in Amplitude Session Replay recordings
        SessionReplay.unmask(this)
    }

    /**
     * The box tint is a selector resource, so it follows the checked state by itself. The label
     * gets one color resolved right now from isEnabled, so it goes stale unless this runs again
     * after every enabled change.
     */
    fun applyToneColors() {
        val buttonStateList = when (currTone) {
            CheckBoxTone.Brand -> R.color.checkbox_selector_brand
            CheckBoxTone.Danger -> R.color.checkbox_selector_danger
        }
        val textColorStateList = when (currTone) {
            CheckBoxTone.Brand ->  if(isEnabled) R.color.ih_fg_primary else R.color.ih_fg_disabled
            CheckBoxTone.Danger -> if(isEnabled) R.color.ih_fg_danger_base else R.color.ih_fg_disabled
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
        // Skips recoloring while no tone has been set, because reading the lateinit tone earlier
        // would throw.
        if (::currTone.isInitialized) applyToneColors()
    }

    fun setTone(tone: CheckBoxTone) {
        currTone = tone
        applyToneColors()
    }
}
