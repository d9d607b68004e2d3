package com.ralbevio.grandrounds.presentation.coverage.model

import com.ralbevio.grandrounds.insurance.domain.model.Service

/** A service row of the coverage summary, under its [coverageCategory]. */
sealed class CoverageService(val coverageCategory: String, val service: Service) {
    class NoneTieredService(coverageCategory: String, service: Service) : CoverageService(coverageCategory, service)

    /** A service of a tiered plan: [service] in the first tier, [additionalTierService] in the plan's network. */
    class TieredService(coverageCategory: String, service: Service, val additionalTierService: Service? = null) :
        CoverageService(coverageCategory, service)
}
