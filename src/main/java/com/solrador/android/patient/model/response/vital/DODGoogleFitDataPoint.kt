package com.solrador.android.patient.model.response.vital

import android.os.Parcel

/**
 * New points start as STATUS_NOT_SYNCED with source GOOGLEFIT.
 */
abstract class DODGoogleFitDataPoint(
    var status: String = STATUS_NOT_SYNCED,
    var source: String = "GOOGLEFIT"
) {

    /**
     * Parcels the sync status and the source. Each point writes them after its own fields, and
     * reads them back with readPoint in the same order.
     */
    fun writePoint(parcel: Parcel) {
        parcel.writeString(status)
        parcel.writeString(source)
    }

    fun readPoint(parcel: Parcel) {
        status = parcel.readString()!!
        source = parcel.readString()!!
    }

    companion object {
        const val STATUS_NOT_SYNCED = "status_not_synced"
        const val STATUS_SYNCED = "status_synced"
    }
}
