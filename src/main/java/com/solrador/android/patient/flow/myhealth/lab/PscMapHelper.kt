package com.solrador.android.patient.flow.myhealth.lab

import android.app.Activity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.solrador.android.patient.R
import com.solrador.android.patient.model.lab.PatientServiceCenter

/** A service center's marker on the lab maps. */
class PscMapHelper(private val activity: Activity) {

    enum class MarkerStatus { CONFIRMED }

    fun markerOptions(psc: PatientServiceCenter, status: MarkerStatus): MarkerOptions =
        MarkerOptions().position(LatLng(psc.latitude, psc.longitude)).title(psc.name)

    /** The marker's height in pixels (the same for each lab and status). */
    fun markerHeight(vendorType: String, status: MarkerStatus): Int =
        activity.resources.getDimensionPixelSize(R.dimen.profile_lab_marker_height)
}
