package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only description is required; effectiveAt defaults to AbsentOptional and its Any? type admits
 * null.
 */
@StabilityInferred(parameters = 0)
data class CustomerBenefitStartInput(
  val description: String,
  val effectiveAt: OptionalInput<Any?> = AbsentOptional,
)
