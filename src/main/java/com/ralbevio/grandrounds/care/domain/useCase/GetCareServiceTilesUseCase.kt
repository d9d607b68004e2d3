/*
 * Exposes care service tiles as a flow of values without any Result wrapper.
 */
package com.ralbevio.grandrounds.care.domain.useCase

import com.ralbevio.grandrounds.care.domain.model.HomeCareService
import kotlinx.coroutines.flow.Flow

interface GetCareServiceTilesUseCase {
    suspend operator fun invoke(): Flow<HomeCareService>
}
