package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * dodAccountID is required; primaryCareProviderID may be omitted, defaulting to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class MergeMeInput(
  val dodAccountID: String,
  val primaryCareProviderID: Optional<String?> = Optional.Absent
)
