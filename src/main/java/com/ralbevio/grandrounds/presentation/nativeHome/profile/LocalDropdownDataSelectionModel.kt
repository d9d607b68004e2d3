/*
 * Pairs an arbitrary dropdown key with its label; toString returns the label only.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

data class LocalDropdownDataSelectionModel(val dropdownEnum : Any?, val dropdownValue: String) {
    override fun toString(): String {
        return dropdownValue
    }
}
