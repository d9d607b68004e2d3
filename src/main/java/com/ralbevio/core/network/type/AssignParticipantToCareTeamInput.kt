/*
 * Pairs an account ID with a ParticipantInput; neither field is nullable.
 */
package com.ralbevio.core.network.type

data class AssignParticipantToCareTeamInput(
  val accountId: String,
  val participant: ParticipantInput,
)
