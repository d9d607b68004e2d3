package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * accountId and fromParticipant are required; toParticipant defaults to Optional.Absent.
 */
data class ReassignParticipantOnCareTeamInput(
        val accountId: String,
        val fromParticipant: ParticipantInput,
        val toParticipant: Optional<ParticipantInput?> = Optional.Absent
)
