package com.ralbevio.grandrounds.presentation.findcare.adapters

import androidx.annotation.StringRes

/** The search screen's filter chips. */
class SearchFiltersAdapter {
    /** A filter chip: [name] is its key in the view model's maps, [title] the text shown. */
    data class SearchFilter(val name: String, @StringRes val title: Int)
}
