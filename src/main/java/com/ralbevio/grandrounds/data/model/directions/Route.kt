/*
 * Deserializable route whose legs come from the "legs" key; null when that key is absent.
 */
package com.ralbevio.grandrounds.data.model.directions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Route(
    @SerialName("legs") val legList: List<Leg>? = null,
)
