/*
 * Reads an encoded polyline string from the "points" key and turns it into map coordinates.
 */
package com.ralbevio.grandrounds.data.model.directions

import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import com.google.maps.android.PolyUtil

@Serializable
data class RoutePolyline(
    @SerialName("points") val rawPointList: String? = null
) {
    /**
     * Decoded once at construction and never serialized; a null or blank string gives an empty
     * list without calling PolyUtil.
     */
    @Transient
    val pointList: List<LatLng> = rawPointList?.takeIf { it.isNotBlank() }
        ?.let { PolyUtil.decode(it) }
        ?: emptyList()
}
