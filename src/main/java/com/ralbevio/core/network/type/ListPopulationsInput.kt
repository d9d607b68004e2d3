/*
 * Carries jarvisCustomerId and paging values; each defaults to Optional.Absent, and only pageSize
 * and pageToken accept explicit null.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class ListPopulationsInput(
  public val jarvisCustomerId: Optional<String> = Optional.Absent,
  public val pageSize: Optional<Int?> = Optional.Absent,
  public val pageToken: Optional<String?> = Optional.Absent,
)
