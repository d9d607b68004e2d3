/*
 * Callbacks the presenter makes on the patient-choice screen: progress and list states, the add
 * and over-18 dialogs, and the ways to go on. Each of the four intake starts carries the
 * first-visit flag, the member profile and whether to show the behavioral health assessment; two
 * of them also carry employers or a pricing segment.
 */
package com.solrador.android.patient.flow.visitation.intake.view

import android.text.Spanned
import com.solrador.android.patient.model.Employer
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.ServiceStatus
import com.solrador.android.patient.model.patient.Member
import com.solrador.android.patient.model.patientprofile.MemberProfile
import com.solrador.android.patient.widget.Dialogs

/** The patient's choice at a visit's start (IntakeSelectPatientActivity), as SelectPatientPresenter drives it. */
interface IntakeSelectPatientView {
    fun checkPlayServices()
    fun showServiceStatus(serviceStatus: ServiceStatus?)
    fun showCrisisView()
    fun showPatients(primary: Member?)
    fun showProgress()
    fun hideProgress()
    fun showLoading()
    fun showList()
    fun goBack()
    fun startIntakeFlow(isFirstVisit: Boolean, memberProfile: MemberProfile, showBHAssessment: Boolean)
    fun startIntakeFlowWithEmployers(employers: List<Employer>, isFirstVisit: Boolean, memberProfile: MemberProfile, showBHAssessment: Boolean)
    fun startIntakeFlowWithPricing(pricingSegment: PricingSegment?, isFirstVisit: Boolean, memberProfile: MemberProfile, showBHAssessment: Boolean)
    fun startBhIntakeFlow(isFirstVisit: Boolean, memberProfile: MemberProfile, showBHAssessment: Boolean)
    fun startBasicInfo()
    fun openAddChild()
    fun showAddSomeoneElseDialog()
    fun showCustodialOver18Dialog()
    /**
     * titleId, okId and blueText are resource ids; the listener may be null.
     */
    fun showDialog(titleId: Int, content: Spanned, okId: Int, blueText: Int, blueTextListener: Dialogs.DialogButtonListener?, nameDialog: String)
}
