/*
 * Adapts the repository's tile flow for callers by unwrapping each Result into a plain
 * HomeCareService.
 */
package com.ralbevio.grandrounds.care.domain.useCase

import com.ralbevio.grandrounds.care.domain.model.HomeCareService
import com.ralbevio.grandrounds.care.domain.repository.CareRepository
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetCareServiceTilesUseCaseImpl @Inject constructor(
    private val repo: CareRepository,
) :
    GetCareServiceTilesUseCase {
    /**
     * Each emission is mapped on its own, so a Failure yields a default HomeCareService instead of
     * ending the flow, and later successes still reach collectors.
     */
    override suspend fun invoke() = repo.getCareServiceTiles().map { result ->
        when (result) {
            is Failure -> HomeCareService()
            is Success -> result.data
        }
    }
}
