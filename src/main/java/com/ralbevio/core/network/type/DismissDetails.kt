package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Both fields default to AbsentOptional; a present value may still be null.
 */
data class DismissDetails(
  val reasonForDismissal: OptionalInput<ReasonForDismissal?> = AbsentOptional,
  val otherReason: OptionalInput<String?> = AbsentOptional,
)
