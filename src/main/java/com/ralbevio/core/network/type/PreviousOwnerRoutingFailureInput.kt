package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only channelId has to be supplied; both other fields default to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class PreviousOwnerRoutingFailureInput(
  val channelId: String,
  val failureReason: Optional<PreviousOwnerRoutingFailureReasonInput?> = Optional.Absent,
  val mcaStatus: Optional<String?> = Optional.Absent,
)
