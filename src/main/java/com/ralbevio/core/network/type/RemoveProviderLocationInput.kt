/*
 * Holds two required uids; clientMutationId defaults to Optional.Absent, so it is left out of the
 * input unless a caller sets it.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class RemoveProviderLocationInput(
  val addressUid: String,
  val clientMutationId: Optional<String?> = Optional.Absent,
  val providerUid: String
)
