package com.ralbevio.grandrounds.data.model.directions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A directions answer: its routes. A missing "routes" field deserializes to null.
 */
@Serializable
data class Direction(
    @SerialName("routes") val routeList: List<Route>? = null,
    /** "OK" when routes were found. */
    @SerialName("status") val status: String? = null,
)
