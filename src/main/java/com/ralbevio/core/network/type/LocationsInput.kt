package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field has a default, so callers set only the filters they need.
 */
@StabilityInferred(parameters = 0)
data class LocationsInput (
    val coordinates: s0<CoordinateInput?> = q0_2,
    val customerId: s0<Int?> = q0_2,
    val excludeOutOfNetworkLocations: s0<Boolean?> = q0_2,
    val insurancePlanId: s0<Int?> = q0_2,
    val patientPostalCode: s0<String?> = q0_2,
    val patientRegion: s0<String?> = q0_2,
    val providerUid: s0<String?> = q0_2,
    val slug: s0<String?> = q0_2
)
