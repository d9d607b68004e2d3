/*
 * Unwraps the repository's care team Result into a plain list for callers.
 */
package com.ralbevio.grandrounds.care.domain.useCase

import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.grandrounds.care.domain.repository.CareRepository
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success

@Deprecated("Use InteractionRepository from :data:interactions instead")
class GetCareTeamUseCaseImpl(
    private val repo: CareRepository,
) :
    GetCareTeamUseCase {
    override suspend fun invoke(): List<CareTeamParticipant> {
        // A Failure becomes an empty list, so callers cannot tell a failed fetch from a team with
        // no participants.
        return when (val result = repo.getCareTeamMembers()) {
            is Failure -> emptyList()
            is Success -> result.data
        }
    }
}
