package com.solrador.android.patient.flow.myhealth.labmap.marker

import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** A service center's marker on the lab maps: one of the centers, the one chosen, the one the order was sent to. */
enum class MarkerStatus(val hue: Float) {
    DEFAULT(BitmapDescriptorFactory.HUE_AZURE),
    SELECTED(BitmapDescriptorFactory.HUE_ORANGE),
    CONFIRMED(BitmapDescriptorFactory.HUE_GREEN)
}
