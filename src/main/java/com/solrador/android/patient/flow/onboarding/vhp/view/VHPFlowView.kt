package com.solrador.android.patient.flow.onboarding.vhp.view

import com.solrador.android.patient.model.insurance.CareKit
import com.solrador.android.patient.model.insurance.GetCareKitResponse

/** The primary care kit's flow (VHPFlowActivity), as its view model and its steps' fragments drive it. */
interface VHPFlowView {
    fun onToggleProgressDialog(show: Boolean)

    fun showError(it: Throwable)

    /** The kit is ordered: the last screen of the flow. */
    fun showPrimaryCareKitFlow()

    /** The kit of the step shown. */
    fun getCareKit(): CareKit

    fun onCareKitLoaded(it: GetCareKitResponse)

    /** The step after the one shown. */
    fun onNext()

    fun finishFlow()
}
