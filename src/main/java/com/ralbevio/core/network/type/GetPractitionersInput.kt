package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2.a, so GetPractitionersInput() needs no arguments.
 */
data class GetPractitionersInput(
  val roles: s0<List<CareTeamParticipantRole>?> = q0_2.a,
  val ids: s0<List<PractitionerIDInput>?> = q0_2.a
)
