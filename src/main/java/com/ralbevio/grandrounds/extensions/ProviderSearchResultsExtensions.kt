/*
 * Builds one map marker per provider search result, in list order, and spreads markers that share
 * a coordinate around a small circle so each stays visible. A first pass counts how many results
 * share each coordinate. A second pass moves each duplicate to its own point on the circle, chosen
 * by its turn in that count.
 */
package com.ralbevio.grandrounds.extensions

import com.google.android.gms.maps.model.LatLng
import com.ralbevio.grandrounds.presentation.findcare.results.ProviderMarker
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import kotlin.math.cos
import kotlin.math.sin

// Moves a location slightly around a small circle so markers sharing a position do not overlap
private fun rotateLocation(current: LatLng, counter: Int, totalOfRepetitions: Int): LatLng {
    // The offset radius is added directly to the latitude and longitude degrees.
    val r = 0.00015
    // Splits the circle evenly among the duplicates; with 4 markers and counter starting at 1, the
    // angles are 90, 180, 270 and 360 degrees.
    val angle = (counter * (360f / totalOfRepetitions)).toDouble()

    return LatLng(
        current.latitude + (r * cos(Math.toRadians(angle))),
        current.longitude + (r * sin(Math.toRadians(angle)))
    )
}

fun List<ProviderSearchResult>.toProviderMarkerList(): List<ProviderMarker?> {
    val markersOutput = mutableListOf<ProviderMarker?>()
    val latLngCounter = mutableMapOf<LatLng?, Pair<Int, Int>>()
    this.forEachIndexed { index, it ->
        when (val location = it.provider.locations.firstOrNull()) {
            null -> {
                // A result without a location still gets a null slot, so marker indexes keep
                // matching result indexes.
                markersOutput += null
                val existingValue = latLngCounter.getOrDefault(null, Pair(0, 0)).first
                latLngCounter[null] = Pair(existingValue + 1, 0)
            }
            else -> {
                val latLng = LatLng(location.latitude, location.longitude)
                val existingValue = latLngCounter.getOrDefault(latLng, Pair(0, 0)).first
                // The Pair holds how many results share this coordinate; its second value later
                // counts how many of them have been moved.
                latLngCounter[latLng] = Pair(existingValue + 1, 0)
                markersOutput += ProviderMarker(
                    latLng,
                    it.provider.name,
                    index + 1,
                )
            }
        }
    }

    markersOutput.forEachIndexed { index, it ->
        if (it != null) {
            // Looks up the original coordinate, because the copy replaces only the list entry and
            // not the map key.
            val latLngData = latLngCounter[it.latLng]
            // A coordinate used by a single result keeps its exact position.
            if (latLngData != null && latLngData.first != 1) {
                val counter = latLngData.second + 1
                markersOutput[index] = it.copy(latLng = rotateLocation(it.latLng, counter, latLngData.first))
                latLngCounter[it.latLng] = Pair(latLngData.first, counter)
            }
        }
    }

    return markersOutput
}
