package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * answers defaults to AbsentOptional, not null; its elements are untyped and nullable.
 */
@StabilityInferred(parameters = 0)
data class VerificationFieldsScreenData(
  val answers: OptionalInput<List<VerificationFieldAnswer>?> = AbsentOptional
)
