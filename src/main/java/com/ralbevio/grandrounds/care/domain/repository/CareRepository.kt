/*
 * Declares the care data source behind the use cases: a flow of service tile results and suspend
 * lookups, each wrapped in Result so callers branch on Success or Failure.
 */
package com.ralbevio.grandrounds.care.domain.repository

import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.grandrounds.care.domain.model.HomeCareService
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.data.model.Result
import kotlinx.coroutines.flow.Flow

interface CareRepository {
    suspend fun getCareServiceTiles(): Flow<Result<HomeCareService>>
    
    @Deprecated("Use InteractionRepository from :data:interactions instead")
    suspend fun getCareTeamMembers(): Result<List<CareTeamParticipant>>
    
    suspend fun getClaimsAdvocacyDeliveries(): Result<List<Interaction>>

    /**
     * Callers may pass an empty id when no stored profile exists.
     */
    suspend fun getMemberInteractions(memberId: String): Result<List<Interaction>>
}
