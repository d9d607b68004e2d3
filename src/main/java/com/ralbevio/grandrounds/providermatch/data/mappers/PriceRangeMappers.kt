package com.ralbevio.grandrounds.providermatch.data.mappers

import com.ralbevio.grandrounds.PriceRangeQuery
import com.ralbevio.grandrounds.providermatch.domain.model.PriceRangeDomainModel

/** The estimate as the provider screens use it; [trackWebsiteUrl] is the member's plan site for cost details. */
fun PriceRangeQuery.PriceRange.toDomain(trackWebsiteUrl: String?): PriceRangeDomainModel =
    PriceRangeDomainModel(errorMessage = errorMessage)
