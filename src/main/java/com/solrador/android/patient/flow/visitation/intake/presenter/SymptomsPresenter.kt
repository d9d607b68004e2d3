/*
 * Loads the symptoms offered for the call type given to setCallType, keeps the member's checked
 * ones in `selected` and hands them on to the intake. setCallType must come first, since
 * loadSymptoms does nothing while the type is UNKNOWN. Checks are matched by symptom id
 * throughout, so symptoms from a fresh list still match the ones kept. After the choice,
 * continueMedicalIntake saves the checked ids as answers, while continuePsychiatryIntake loads the
 * profile and call history together. The Google Fit path runs syncGoogleFit, then syncVitals,
 * which ends with onCareTypeResolved whether or not the sync worked.
 */
package com.solrador.android.patient.flow.visitation.intake.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.R
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.GoogleFitHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.flow.visitation.intake.SymptomsFlowView
import com.solrador.android.patient.flow.visitation.intake.view.IntakeSelectSymptomsView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.request.GetSymptomsRequest
import com.solrador.android.patient.model.response.Symptom
import com.solrador.android.patient.model.response.vital.BloodPressure
import com.solrador.android.patient.model.response.vital.Height
import com.solrador.android.patient.model.response.vital.Weight
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.util.RxSchedulers
import core.common.app.shared.repository.MemberProfileRepository
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

/**
 * The symptoms of a visit: the back end offers them by category for the visit's call type, the
 * member picks any number (those kept from before come checked). A doctor visit goes on with the
 * member intake; a behavioral health visit reads the patient's health profile and whether this is
 * their first such visit, which decides the step after.
 */
class SymptomsPresenter(
    private val view: IntakeSelectSymptomsView,
    private val flowView: SymptomsFlowView,
    private val memberService: MemberService,
    private val mixpanel: MixpanelAPI?,
    private val dataStoreHelper: DataStoreHelper,
    private val callRepository: CallRepository,
    private val memberProfileRepository: MemberProfileRepository,
    private val intakeMemberFlowHelper: IntakeMemberFlowHelper,
    private val sessionManager: SessionManager,
    private val googleFitHelper: GoogleFitHelper
) {
    /**
     * Each request is added here so that dispose() drops the pending ones; clear() leaves the
     * container usable, so the presenter can start requests again afterwards.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays UNKNOWN until setCallType; it picks both the request sent and which saved symptoms are
     * read.
     */
    private var callType = CallType.UNKNOWN
    /**
     * Keeps the order in which symptoms were checked; getSelectedSymptoms and the saved answers
     * follow that order.
     */
    private val selected = linkedSetOf<Symptom>()

    /**
     * The selected member when its id is positive, else the session's member: a selected id of 0
     * or -1 falls back to the account holder.
     */
    private fun patientId(): Int = dataStoreHelper.getSelectedMemberId().takeIf { it > 0 } ?: sessionManager.memberId

    /**
     * True both when no member is selected and when the holder is selected explicitly.
     */
    fun isAccountHolder(): Boolean = patientId() == sessionManager.memberId

    fun setCallType(callType: CallType) {
        this.callType = callType
    }

    fun start() = AnalyticsTracker.track(mixpanel, "SYMPTOMS", null)

    /**
     * Only MD reads the medical symptoms; every other call type reads the psychiatry ones.
     */
    private fun savedSymptoms(): List<Symptom> =
        if (callType == CallType.MD) dataStoreHelper.getMedicalSymptoms() else dataStoreHelper.getPsychiatrySymptoms()

    fun loadSymptoms() {
        if (callType == CallType.UNKNOWN) return
        view.showProgressBar()
        disposables.add(memberService.getSymptoms(GetSymptomsRequest(callType.value()))
            .compose(RxSchedulers.applySchedulers())
            .doFinally { view.hideProgressBar() }
            .subscribe({ list ->
                val offered = list.flatMap { it.symptoms.orEmpty() }
                // Emptied before refilling so that a reload drops checks from an earlier list.
                selected.clear()
                // A saved symptom starts checked only if one offered has its id: saved ids 3 and 9
                // with offered 3 and 5 leave only 3, and the saved object is the one kept.
                selected.addAll(savedSymptoms().filter { saved -> offered.any { it.id == saved.id } })
                view.showSymptoms(list, selected.toList())
            }, view::showError))
    }

    /**
     * Compared by id rather than by object, so an equal-id symptom from a new list counts as
     * checked.
     */
    fun isSelected(symptom: Symptom): Boolean = selected.any { it.id == symptom.id }

    /** Checks or unchecks [symptom]. */
    fun onSymptomClicked(symptom: Symptom) {
        // removeAll returns false when no symptom with that id was checked, and then the symptom
        // is added; otherwise the click only unchecks it.
        if (!selected.removeAll { it.id == symptom.id }) selected.add(symptom)
    }

    fun getSelectedSymptoms(): List<Symptom> = selected.toList()

    /**
     * COUNT is the number of symptoms checked at the moment of the tap.
     */
    fun onNextClicked() = AnalyticsTracker.track(mixpanel, "SYMPTOMS ACTION",
        AnalyticsTracker.properties("ACTION", "NEXT", "COUNT", selected.size.toString()))

    /** The symptoms are the answers of the intake's screen shown now. */
    fun continueMedicalIntake() = intakeMemberFlowHelper.saveAnswers(mapOf("symptoms" to selected.mapNotNull { it.id }))

    /** Reads the patient's health profile and past visits of the kind before the visit goes on. */
    fun continuePsychiatryIntake() {
        view.showProgress()
        val patientId = patientId()
        // 0 stands for the account holder, otherwise the patient's id; it is compared with
        // custodialMemberId of each psychologist call.
        val child = if (isAccountHolder()) 0 else patientId
        // Both requests must succeed, or showError gets the failure. It is a first visit when no
        // psychologist call has that custodial id: with child 0 and calls for 12 and 0 it is not.
        disposables.add(Single.zip(memberProfileRepository.getMemberProfile(patientId), callRepository.getCallHistory(),
            BiFunction { profile: com.solrador.android.patient.model.patientprofile.MemberProfile,
                         history: com.solrador.android.patient.model.GetCallHistoryResponse ->
                profile to history.psychologist_calls.orEmpty().none { it.custodialMemberId == child }
            })
            .compose(RxSchedulers.applySchedulers())
            .doFinally { view.hideProgress() }
            .subscribe({ (profile, isFirstVisit) -> view.onMemberProfileLoaded(isFirstVisit, profile) }, view::showError))
    }

    /** A linked account is synced now; otherwise the member is asked first. */
    fun syncGoogleFit() {
        if (flowView.isGoogleFitLinked()) {
            flowView.showGoogleFitDialog()
            flowView.connectGoogleFit()
        } else {
            flowView.showPreSyncDialog()
        }
    }

    /**
     * BH_APPOINTMENT gets the behavioral health message; any other care type gets the medical one.
     */
    fun getPreSyncMessage(careType: CareType): Int =
        if (careType == CareType.BH_APPOINTMENT) R.string.google_fit_pre_sync_bh else R.string.google_fit_pre_sync_medical

    /** The vitals read from Google Fit join the intake's answers; none read is a failed sync. */
    fun syncVitals(
        list: List<Single<List<Map<String, Any>>>>,
        bloodPressureMap: HashMap<Long, BloodPressure>,
        heightMap: HashMap<Long, Height>,
        weightMap: HashMap<Long, Weight>
    ) {
        flowView.hideGoogleFitDialog()
        // Only all three maps empty counts as a failed sync; `list` plays no part in the outcome.
        if (bloodPressureMap.isEmpty() && heightMap.isEmpty() && weightMap.isEmpty()) {
            flowView.showSyncFailure()
        } else {
            // From each map, the value at the largest key is taken: weights at keys 100 and 200
            // give the one at 200. An empty map gives null, which filterValues drops, so only the
            // vitals read are saved.
            intakeMemberFlowHelper.saveAnswers(mapOf(
                "blood_pressure" to bloodPressureMap.maxByOrNull { it.key }?.value,
                "height" to heightMap.maxByOrNull { it.key }?.value,
                "weight" to weightMap.maxByOrNull { it.key }?.value
            ).filterValues { it != null }.mapValues { it.value!! })
            flowView.showSyncSuccess()
        }
        // Runs after both outcomes, so the flow goes on whether or not the sync worked.
        flowView.onCareTypeResolved()
    }

    fun dispose() = disposables.clear()
}
