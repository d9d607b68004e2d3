package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only providerUid is required. Every other field defaults to Optional.Absent when omitted.
 */
@StabilityInferred(parameters = 0)
public data class ProviderUpdateInput(
  public val clientMutationId: Optional<String?> = Optional.Absent,
  public val conditions: Optional<List<String>?> = Optional.Absent,
  public val isPracticing: Optional<Boolean?> = Optional.Absent,
  public val locations: Optional<List<ProviderLocationUpdateInput>?> = Optional.Absent,
  public val providerUid: String,
)
