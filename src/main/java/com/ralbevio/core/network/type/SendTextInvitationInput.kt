package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only phone is required; clientMutationId defaults to Optional.Absent.
 */
data class SendTextInvitationInput(
  val clientMutationId: Optional<String> = Optional.Absent,
  val phone: String
)
