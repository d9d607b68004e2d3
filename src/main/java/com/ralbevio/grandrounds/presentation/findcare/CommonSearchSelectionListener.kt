package com.ralbevio.grandrounds.presentation.findcare

import com.ralbevio.grandrounds.presentation.findcare.adapters.CommonSearchModel

/** A common search term the member tapped, at [position] in the list. */
interface CommonSearchSelectionListener {
    fun commonSearchSelected(commonSearchModel: CommonSearchModel, position: Int)
}
