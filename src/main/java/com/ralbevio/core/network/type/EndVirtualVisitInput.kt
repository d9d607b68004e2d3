package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * callID and endStatus are required; providerType and segmentCount default to AbsentOptional when
 * omitted.
 */
@StabilityInferred(parameters = 0)
data class EndVirtualVisitInput(
    val callID: String,
    val endStatus: EndVirtualVisitStatusEnum,
    val providerType: OptionalInput<VirtualProviderType?> = AbsentOptional,
    val segmentCount: OptionalInput<Int> = AbsentOptional,
)
