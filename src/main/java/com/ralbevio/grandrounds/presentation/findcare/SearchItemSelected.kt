package com.ralbevio.grandrounds.presentation.findcare

import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItem

/** Told which search row the member chose and its 1-based rank among the rows that are not headers. */
interface SearchItemSelected {
    fun onSearchItemSelected(searchItem: SearchItem, searchRank: Int)
}
