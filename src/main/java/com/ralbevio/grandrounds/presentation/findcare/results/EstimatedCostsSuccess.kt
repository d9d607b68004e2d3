/*
 * Wraps one PriceRangeDomainModel as a successful cost estimate result.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.providermatch.domain.model.PriceRangeDomainModel

data class EstimatedCostsSuccess(
    val result: PriceRangeDomainModel
)
