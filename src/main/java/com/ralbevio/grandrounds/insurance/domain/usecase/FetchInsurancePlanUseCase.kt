/*
 * Contract for the suspend, invokable use case that returns the user's spending and coverage info
 * as Result.
 */
package com.ralbevio.grandrounds.insurance.domain.usecase

import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.insurance.domain.model.UserSpendingAndCoverageInfo

interface FetchInsurancePlanUseCase {

    suspend operator fun invoke():
            Result<UserSpendingAndCoverageInfo>
}
