package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * jarvisCustomerId may be absent but never null; pageSize and pageToken also accept null.
 */
@StabilityInferred(parameters = 0)
data class ListPopulationsInput(
  public val jarvisCustomerId: OptionalInput<String> = AbsentOptional,
  public val pageSize: OptionalInput<Int?> = AbsentOptional,
  public val pageToken: OptionalInput<String?> = AbsentOptional,
)
