/*
 * Wraps a visit price assessment as the fair-price success entry of the view state.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.providermatch.domain.model.VisitPriceAssessmentDomainModel

data class FairPriceSuccess(
    val result: VisitPriceAssessmentDomainModel
)
