package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only description is required; effectiveAt defaults to Optional.Absent and its Any? type admits
 * null.
 */
@StabilityInferred(parameters = 0)
data class CustomerBenefitStartInput(
  val description: String,
  val effectiveAt: Optional<Any?> = Optional.Absent,
)
