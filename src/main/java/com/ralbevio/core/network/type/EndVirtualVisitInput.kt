package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * callID and endStatus are required; providerType and segmentCount default to Optional.Absent when
 * omitted.
 */
@StabilityInferred(parameters = 0)
data class EndVirtualVisitInput(
    val callID: String,
    val endStatus: EndVirtualVisitStatusEnum,
    val providerType: Optional<VirtualProviderType?> = Optional.Absent,
    val segmentCount: Optional<Int> = Optional.Absent,
)
