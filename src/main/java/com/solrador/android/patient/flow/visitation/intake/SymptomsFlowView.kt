package com.solrador.android.patient.flow.visitation.intake

import com.solrador.android.patient.model.response.vital.BloodPressure
import com.solrador.android.patient.model.response.vital.Height
import com.solrador.android.patient.model.response.vital.Weight
import io.reactivex.Single

/** A screen that offers the member's Google Fit vitals before its symptoms are loaded. */
interface SymptomsFlowView {
    fun isGoogleFitLinked(): Boolean
    fun connectGoogleFit()
    fun disconnectGoogleFit()
    fun startGoogleFitActivity()
    fun showPreSyncDialog()
    fun showGoogleFitDialog()
    fun hideGoogleFitDialog()
    fun showSyncSuccess()
    fun showSyncFailure()
    /** The sync is over (or declined): the screen goes on with the visit's care type. */
    fun onCareTypeResolved()
    fun setVitals(
        list: List<Single<List<Map<String, Any>>>>,
        bloodPressureMap: HashMap<Long, BloodPressure>,
        heightMap: HashMap<Long, Height>,
        weightMap: HashMap<Long, Weight>
    )
}
