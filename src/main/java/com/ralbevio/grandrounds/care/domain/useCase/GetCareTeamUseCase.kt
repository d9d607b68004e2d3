/*
 * Contract that returns care team participants as a plain list, with no Result wrapper.
 */
package com.ralbevio.grandrounds.care.domain.useCase

import com.ralbevio.data.careteam.domain.model.CareTeamParticipant

@Deprecated("Use InteractionRepository from :data:interactions instead")
interface GetCareTeamUseCase {
    suspend operator fun invoke(): List<CareTeamParticipant>
}
