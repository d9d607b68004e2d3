package com.ralbevio.grandrounds.presentation.benefits

import com.ralbevio.grandrounds.ViewAllServicesQuery

/** Told when the member taps a benefit of the list. */
interface BenefitsClickedListener {
    fun benefitsClicked(item: ViewAllServicesQuery.Item)
}
