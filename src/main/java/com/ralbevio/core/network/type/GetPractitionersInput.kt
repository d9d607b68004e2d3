package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so GetPractitionersInput() needs no arguments.
 */
data class GetPractitionersInput(
  val roles: Optional<List<CareTeamParticipantRole>?> = Optional.Absent,
  val ids: Optional<List<PractitionerIDInput>?> = Optional.Absent
)
