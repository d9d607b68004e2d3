package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so PxScreenFlowInput() needs no arguments.
 */
@StabilityInferred(parameters = 0)
data class PxScreenFlowInput(
    val pxServiceDeliveryID: Optional<String?> = Optional.Absent,
    val pxTaskID: Optional<String?> = Optional.Absent,
)
