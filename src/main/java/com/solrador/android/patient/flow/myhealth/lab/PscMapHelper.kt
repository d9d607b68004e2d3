package com.solrador.android.patient.flow.myhealth.lab

import android.app.Activity
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.solrador.android.patient.R
import com.solrador.android.patient.model.lab.PatientServiceCenter
import com.solrador.android.patient.flow.myhealth.labmap.marker.MarkerStatus as Status

/** A service center's marker on the lab maps. */
class PscMapHelper(private val activity: Activity) {

    /** The summary's name for the statuses (the map's `labmap.marker.MarkerStatus`). */
    object MarkerStatus {
        val CONFIRMED = Status.CONFIRMED
    }

    fun markerOptions(psc: PatientServiceCenter, status: Status): MarkerOptions =
        MarkerOptions().position(LatLng(psc.latitude, psc.longitude)).title(psc.name).icon(icon(status))

    /** The marker's look for [status]. */
    fun icon(status: Status): BitmapDescriptor = BitmapDescriptorFactory.defaultMarker(status.hue)

    /** The marker's height in pixels (the same for each lab and status). */
    fun markerHeight(vendorType: String, status: Status): Int =
        activity.resources.getDimensionPixelSize(R.dimen.profile_lab_marker_height)
}
