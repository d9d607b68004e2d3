package com.solrador.android.patient.flow.visitation.intake.view

/** The form correcting the patient's details (IntakeEditPatientInformationActivity), for its presenter. */
interface IntakeView3 {
    fun showError(error: Throwable)

    fun showProgress()

    fun hideProgress()

    /** Nothing was changed: back to the confirmation with the details it had. */
    fun navigateBack()

    /** The details were saved. */
    fun finishWithSuccess()
}
