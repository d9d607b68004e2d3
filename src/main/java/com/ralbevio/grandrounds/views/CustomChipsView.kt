/*
 * A ChipGroup that adds one plain Chip for each string it is given.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/** A group of chips, one per text added. */
class CustomChipsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChipGroup(context, attributeSet, defStyleAttr) {

    fun addToList(items: ArrayList<String>) {
        // Chips are appended, and those already present stay, so adding the same list twice shows
        // each text twice.
        items.forEach { addView(Chip(context).apply { text = it }) }
    }
}
