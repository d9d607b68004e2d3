package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * answers defaults to Optional.Absent, not null; its elements are untyped and nullable.
 */
@StabilityInferred(parameters = 0)
data class VerificationFieldsScreenData(
  val answers: Optional<List<VerificationFieldAnswer>?> = Optional.Absent
)
