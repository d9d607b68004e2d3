/*
 * Pairs a map coordinate from LatLng with a uid and an integer position for one marker.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.google.android.gms.maps.model.LatLng

data class ProviderMarker(
    val latLng: LatLng,
    val uid: String,
    val position: Int,
)
