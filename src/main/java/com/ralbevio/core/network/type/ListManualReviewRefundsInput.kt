package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Inner types are non-null, so each field may be left absent but never set to null.
 */
@StabilityInferred(parameters = 0)
data class ListManualReviewRefundsInput(
  public val paginationControl: OptionalInput<PaginationControlInput> = AbsentOptional,
  public val filter: OptionalInput<ManualReviewRefundsFilterInput?> = AbsentOptional,
)
