package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * filter cannot be set to null, unlike page.
 */
@StabilityInferred(parameters = 0)
data class ListPanelsInput(
  public val filter: OptionalInput<ListPanelsFilterInput> = AbsentOptional,
  public val page: OptionalInput<PageInput?> = AbsentOptional,
)
