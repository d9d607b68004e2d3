package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent; a present value may still be null.
 */
data class DismissDetails(
  val reasonForDismissal: Optional<ReasonForDismissal?> = Optional.Absent,
  val otherReason: Optional<String?> = Optional.Absent,
)
