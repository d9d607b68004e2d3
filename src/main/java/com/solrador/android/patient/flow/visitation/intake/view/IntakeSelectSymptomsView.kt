/*
 * The presenter brackets the symptom list load with showProgressBar and hideProgressBar, and the
 * profile load with showProgress and hideProgress; onMemberProfileLoaded follows a successful
 * behavioral health load.
 */
package com.solrador.android.patient.flow.visitation.intake.view

import com.solrador.android.patient.model.patientprofile.MemberProfile
import com.solrador.android.patient.model.response.Symptom
import com.solrador.android.patient.model.response.SymptomsResponse

/** The symptoms screen as its presenter drives it. */
interface IntakeSelectSymptomsView {
    fun showSymptoms(list: List<SymptomsResponse>, selectedList: List<Symptom>)
    fun showProgress()
    fun hideProgress()
    fun showProgressBar()
    fun hideProgressBar()
    fun showError(error: Throwable)
    fun logError(e: Exception)
    fun navigateBack()
    fun onMemberProfileLoaded(isFirstVisit: Boolean, memberProfile: MemberProfile)
}
