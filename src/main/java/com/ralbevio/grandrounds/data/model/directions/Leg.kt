package com.ralbevio.grandrounds.data.model.directions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One leg of a route: its duration and its steps, each of which may be missing.
 */
@Serializable
data class Leg(
    val duration: Info? = null,
    @SerialName("steps") val stepList: List<Step>? = null,
)
