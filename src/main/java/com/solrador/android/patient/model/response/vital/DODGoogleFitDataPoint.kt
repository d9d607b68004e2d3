package com.solrador.android.patient.model.response.vital

/**
 * New points start as STATUS_NOT_SYNCED with source GOOGLEFIT.
 */
abstract class DODGoogleFitDataPoint(
    var status: String = STATUS_NOT_SYNCED,
    var source: String = "GOOGLEFIT"
) {

    companion object {
        const val STATUS_NOT_SYNCED = "status_not_synced"
        const val STATUS_SYNCED = "status_synced"
    }
}
