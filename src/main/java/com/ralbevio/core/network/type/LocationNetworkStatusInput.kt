package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field has a default, so an instance can be built with no arguments and each field set on
 * its own.
 */
@StabilityInferred(parameters = 0)
data class LocationNetworkStatusInput (
    val patientPostalCode: s0<String?> = q0_2,
    val patientRegion: s0<String?> = q0_2,
    val planYearContext: s0<PlanYearContextEnum?> = q0_2
)
