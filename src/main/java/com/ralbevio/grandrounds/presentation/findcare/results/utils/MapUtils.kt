/*
 * Helpers for the find-care results map: a numbered pin icon, and the span of the visible area in
 * miles.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.utils

import android.content.Context
import android.content.res.Resources
import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.ralbevio.grandrounds.helpers.FindCareHelper

/** The results map's pin numbered [position] (outlined when [highlighted]). */
@Suppress("UNUSED_PARAMETER")
fun drawMarker(context: Context, resources: Resources, position: Int, highlighted: Boolean = false): BitmapDescriptor =
    FindCareHelper.drawDestinationMarker(position, resources, highlighted)

/** The larger of the map's visible width and height, in miles (between the midpoints of opposite edges). */
fun getRadiusVisibleOnMap(map: GoogleMap): Float {
    // The visible region gives the four corners. The midpoints of the right and left edges measure
    // the width, and the midpoints of the far and near edges measure the height.
    val region = map.projection.visibleRegion
    // distanceBetween writes the distance, in meters, into the first element of this array.
    val horizontal = FloatArray(1)
    Location.distanceBetween(
        (region.farRight.latitude + region.nearRight.latitude) / 2, (region.farRight.longitude + region.nearRight.longitude) / 2,
        (region.farLeft.latitude + region.nearLeft.latitude) / 2, (region.farLeft.longitude + region.nearLeft.longitude) / 2,
        horizontal,
    )
    val vertical = FloatArray(1)
    Location.distanceBetween(
        (region.farRight.latitude + region.farLeft.latitude) / 2, (region.farRight.longitude + region.farLeft.longitude) / 2,
        (region.nearRight.latitude + region.nearLeft.latitude) / 2, (region.nearRight.longitude + region.nearLeft.longitude) / 2,
        vertical,
    )
    // 0.000621 converts meters to miles. For example, a view 10,000 m wide and 6,000 m tall gives
    // 10000 × 0.000621 ≈ 6.21 miles.
    return maxOf(horizontal[0], vertical[0]) * 0.000621f
}
