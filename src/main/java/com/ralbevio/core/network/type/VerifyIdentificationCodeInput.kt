package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for verifying an identification code
 */
data class VerifyIdentificationCodeInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val token: String,
)
