package com.solrador.android.patient.flow.myhealth.labmap.view

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.MarkerOptions
import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.patient.model.lab.PatientServiceCenter

/** The lab map as its presenter sees it. */
interface LabMapView {
    /** A center's marker; the view hands the marker back to the presenter (`registerMarker`). */
    fun addMarker(psc: PatientServiceCenter, markerOption: MarkerOptions)

    fun animateCamera(cameraUpdate: CameraUpdate)

    /** The member chose [psc] on the map: its card shows. */
    fun onPscSelected(psc: PatientServiceCenter)

    /** The order was sent to the center chosen: [order] carries its requisition. */
    fun onOrderConfirmed(order: LabOrder)
}
