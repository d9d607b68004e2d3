/*
 * One route step with an optional duration and polyline, each null when missing.
 */
package com.ralbevio.grandrounds.data.model.directions

import kotlinx.serialization.Serializable

@Serializable
data class Step(
    val duration: Info? = null,
    val polyline: RoutePolyline? = null
)
