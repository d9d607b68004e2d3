package com.solrador.android.patient.flow.shared.informational.view

import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType

/** A provider's bio screen, as its presenter (PcpPresenter) drives it. */
interface ProviderBioView {
    /** The provider's actions changed (no longer a favorite). */
    fun refreshActions() {}

    fun showProgress() {}

    fun hideProgress() {}

    /** A visit now with this provider. */
    fun startMedicalVisit() {}

    /** An appointment with provider [id]. */
    fun startVisit(id: Int, visitType: VisitType, careType: CareType) {}

    /** The provider's data were read again from the back end. */
    fun onDataRefreshed() {}

    /** A request ended without changing what the screen shows. */
    fun onViewUpdated() {}

    // the PCP bio's form (SelectProviderAsPcpActivity); each form's screen overrides its own
    /** The provider was set as the member's primary care provider: handed back. */
    fun returnSelectedProvider() {}

    fun showProgressDialog() {}

    /** (The screens' base, ProgressDialogHelper, has it.) */
    fun hideProgressDialog()

    fun onShowNoProvidersAvailableDialog() {}

    fun onShowNoProviderAvailabilityDialog() {}

    fun showSetPrimaryDoctorFailedDialog() {}

    fun goToVisitTypeSelect(id: Int, visitType: VisitType, careType: CareType) {}
}
