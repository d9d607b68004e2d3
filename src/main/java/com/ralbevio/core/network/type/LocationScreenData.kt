package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * skip has no default and must always be given. Latitude and longitude are held as strings, not
 * numbers.
 */
@StabilityInferred(parameters = 0)
data class LocationScreenData (
    val latitude: s0<Double?> = q0_2,
    val longitude: s0<Double?> = q0_2,
    val skip: Boolean
)
