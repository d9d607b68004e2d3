package com.ralbevio.grandrounds.presentation.findcare

import com.google.android.gms.maps.model.LatLng

/** The place a member picked as the search location (a zip code's or the device's current one). */
interface AddressSelectionListener {
    fun addressSelected(
        zip: String?,
        latLng: LatLng,
        address: String,
        cityState: String,
        isCurrentLocation: Boolean,
    )
}
