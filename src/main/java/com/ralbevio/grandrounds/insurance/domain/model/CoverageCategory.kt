package com.ralbevio.grandrounds.insurance.domain.model

import com.ralbevio.grandrounds.insurance.data.mappers.coverageCategoriesTitleMap

/** A group of covered services on the coverage screens; [labelResource] is its title (0: none). */
data class CoverageCategory(
    val key: String,
    val responsibilityLabel: String? = null,
    val responsibilityDescription: String? = null,
    val responsibilityDetailsHeader: String? = null,
    val responsibilityDetailsDescription: String? = null,
    val coverageCategoryDetails: String? = null,
) {
    val labelResource: Int get() = coverageCategoriesTitleMap[key] ?: 0
}

/** The out-of-network page's banner: why the member pays more there. */
data class OutOfNetworkDisclaimer(
    val title: String?,
    val description: String?,
    val detailsHeader: String?,
    val detailsDescription: String?,
)
