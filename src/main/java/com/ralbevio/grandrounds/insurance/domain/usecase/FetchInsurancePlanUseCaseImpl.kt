/*
 * Fulfils the insurance plan use case by handing each call straight to the injected
 * InsuranceRepository, adding no caching, mapping or error handling of its own.
 */
package com.ralbevio.grandrounds.insurance.domain.usecase

import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.insurance.domain.model.UserSpendingAndCoverageInfo
import com.ralbevio.grandrounds.insurance.domain.repository.InsuranceRepository
import javax.inject.Inject

class FetchInsurancePlanUseCaseImpl @Inject constructor(
    private val insuranceRepository: InsuranceRepository
) : FetchInsurancePlanUseCase {

    /**
     * The repository's Result, success or failure, is returned unchanged to the caller.
     */
    override suspend operator fun invoke(): Result<UserSpendingAndCoverageInfo> {
        return insuranceRepository.getInsurancePlanDetailsFromHealthCard()
    }
}
