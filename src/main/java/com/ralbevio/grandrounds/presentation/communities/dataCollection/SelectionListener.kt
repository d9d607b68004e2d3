package com.ralbevio.grandrounds.presentation.communities.dataCollection

/** Told after each change of an option list's selection whether anything is selected. */
interface SelectionListener {
    fun validateSelection(isSelected: Boolean)
}
