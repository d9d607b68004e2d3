package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * affiliateSlug defaults to AbsentOptional, so a no-argument CustomerFilter() leaves it absent.
 */
@StabilityInferred(parameters = 0)
data class CustomerFilter(
  val affiliateSlug: OptionalInput<String?> = AbsentOptional,
)
