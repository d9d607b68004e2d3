/*
 * Lists the three card states: an assigned coordinator carrying its participant, or no coordinator
 * in a WithChat or NoChat variant.
 */
package com.ralbevio.grandrounds.views.contactCareTeamCard

import com.ralbevio.data.careteam.domain.model.CareTeamParticipant

sealed class CareCoordinatorViewState {
    data class CareCoordinatorAssigned(val result: CareTeamParticipant) : CareCoordinatorViewState()
    object CareCoordinatorUnassignedWithChat : CareCoordinatorViewState()
    object CareCoordinatorUnassignedNoChat: CareCoordinatorViewState()
}
