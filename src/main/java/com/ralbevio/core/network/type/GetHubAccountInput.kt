package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Both IDs default to Optional.Absent, so neither needs to be passed.
 */
@StabilityInferred(parameters = 0)
data class GetHubAccountInput(
  val salesforceAccountID: Optional<String?> = Optional.Absent,
  val accountID: Optional<String?> = Optional.Absent
)
