/*
 * Carries a participant's id, role and id source together as one input value.
 */
package com.ralbevio.core.network.type

data class ParticipantInput(
    val id: String,
    val role: CareTeamParticipantRole,
    val source: ParticipantIdSource
)
