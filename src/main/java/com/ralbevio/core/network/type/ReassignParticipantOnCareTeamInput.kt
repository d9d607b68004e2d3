package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * accountId and fromParticipant are required; toParticipant defaults to q0_2.a.
 */
data class ReassignParticipantOnCareTeamInput(
        val accountId: String,
        val fromParticipant: ParticipantInput,
        val toParticipant: s0<ParticipantInput?> = q0_2.a
)
