package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * clientMutationId defaults to Optional.Absent, so callers may construct this with no arguments.
 */
data class SendResetPasswordEmailInput(
  val clientMutationId: Optional<String> = Optional.Absent
)
