/*
 * Declares the single suspend call that loads the user's spending and coverage info, wrapped in
 * Result.
 */
package com.ralbevio.grandrounds.insurance.domain.repository

import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.insurance.domain.model.UserSpendingAndCoverageInfo

interface InsuranceRepository {

    suspend fun getInsurancePlanDetailsFromHealthCard(): Result<UserSpendingAndCoverageInfo>
}
