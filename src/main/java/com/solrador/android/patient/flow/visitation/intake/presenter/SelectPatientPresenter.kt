package com.solrador.android.patient.flow.visitation.intake.presenter

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.view.IntakeSelectPatientView
import com.solrador.android.patient.flow.visitation.intake.view.SelectPatientAdapter
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.ServiceStatus
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.Employer
import com.solrador.android.patient.model.patientprofile.MemberProfile
import com.solrador.android.patient.model.patient.Member
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.RxSchedulers
import core.common.app.shared.repository.MemberProfileRepository
import core.common.app.shared.repository.loader.EligibilityLoader
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

/**
 * The patient's choice at a visit's start: the account holder and their children, loaded with the
 * back end's status of the visit's service (a service turned off is shown, and the visit goes no
 * further). A chosen patient is kept with the visit; a child who has come of age is sent to an
 * account of their own. Before the visit goes on, the holder's phone number is asked for when the
 * account has none, and the patient's eligibility (the employers that match them), health profile
 * and first visit of the kind are read: a behavioral health visit whose kind of provider is not
 * chosen yet begins with the triage; several matching employers are chosen from.
 */
class SelectPatientPresenter(
    private val context: Context,
    private val view: IntakeSelectPatientView,
    private val loader: EligibilityLoader,
    private val memberRepository: MemberRepository,
    private val callRepository: CallRepository,
    private val dataStoreHelper: DataStoreHelper,
    private val mixpanel: MixpanelAPI?,
    private val sessionManager: SessionManager,
    private val accountRepository: AccountRepository,
    private val memberProfileRepository: MemberProfileRepository,
    private val appointmentRepository: AppointmentRepository,
    private val careType: CareType,
    private val visitType: VisitType,
    private val memberRestService: MemberRestService
) {
    private val disposables = CompositeDisposable()
    private var members: List<Member> = emptyList()

    /** The children (custodial accounts) of the holder. */
    fun getMembers(): List<Member> = members

    fun isAccountHolder(member: Member) = memberRepository.isCurrentUser(member.memberId)

    fun onResume() {
        view.checkPlayServices()
    }

    fun refresh() {
        view.showLoading()
        disposables.add(Single.zip(
            memberRepository.getMember(sessionManager.memberId),
            memberRepository.getChildren(),
            memberRepository.getServiceStatuses(),
            Function3 { holder: Member, children: List<Member>, statuses: List<ServiceStatus> -> Triple(holder, children, statuses) })
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ (holder, children, statuses) ->
                members = children
                if (careType == CareType.BH_APPOINTMENT) view.showCrisisView()
                val status = statuses.firstOrNull { it.name == serviceType().value() }
                if (status != null && status.isDisabled) {
                    view.showList()
                    view.showServiceStatus(status)
                } else {
                    view.showPatients(holder)
                }
            }, { error ->
                view.showList()
                ErrorHandler.showError(context, error)
            }))
    }

    fun onPatientsShown() {
        view.showList()
        AnalyticsTracker.track(mixpanel, "SELECT PATIENT", AnalyticsTracker.properties("CARE TYPE", careType.name))
    }

    /** A row of the list was tapped: a member, or one of the rows that add someone. */
    fun onItemSelected(item: Any) {
        when (item) {
            is Member -> onMemberSelected(item)
            SelectPatientAdapter.ADD_CHILD -> view.openAddChild()
            else -> view.showAddSomeoneElseDialog()
        }
    }

    fun onMemberSelected(member: Member) {
        AnalyticsTracker.track(mixpanel, "SELECT PATIENT ACTION", AnalyticsTracker.properties(if (member.isCustodial) "CHILD" else "ME"))
        if (member.isCustodial && member.age >= 18) {
            view.showCustodialOver18Dialog()
            return
        }
        select(member)
    }

    /** A child was just added (IntakeAddChildActivity): they are the patient. */
    fun onMemberCreated(memberId: Int, member: Member) = select(member)

    /** The basic information (phone number) was given: the chosen patient's visit goes on. */
    fun onServiceZipChecked() = selected?.let { select(it) } ?: refresh()

    fun onServiceabilityChecked() = onServiceZipChecked()

    private var selected: Member? = null

    private fun select(member: Member) {
        selected = member
        dataStoreHelper.setSelectedMemberId(member.memberId)
        dataStoreHelper.saveMemberUuid(member.member_user_uuid)
        view.showProgress()
        disposables.add(accountRepository.getAccountInfo(true)
            .flatMap { account ->
                if (account.phoneNumber.isNullOrBlank()) Single.just<Step>(Step.NeedsBasicInfo)
                else Single.zip<MemberProfile, List<Employer>, Step>(memberProfileRepository.getMemberProfile(member.memberId), loader.getEmployerMatches(member.memberId),
                    io.reactivex.functions.BiFunction { profile, employers -> Step.Ready(profile, employers) })
            }
            .compose(RxSchedulers.applySchedulers())
            .doFinally { view.hideProgress() }
            .subscribe({ result ->
                when (result) {
                    Step.NeedsBasicInfo -> view.startBasicInfo()
                    is Step.Ready -> {
                        val isFirstVisit = !accountRepository.hadSuccessfulVisit(careType.toCallType())
                        val matches = result.employers.filter { it.is_match }
                        when {
                            careType == CareType.BH_APPOINTMENT && visitType == VisitType.Unknown ->
                                view.startBhIntakeFlow(isFirstVisit, result.profile, false)
                            matches.size > 1 -> view.startIntakeFlowWithEmployers(matches, isFirstVisit, result.profile, false)
                            sessionManager.getPricing() != null ->
                                view.startIntakeFlowWithPricing(sessionManager.getPricing(), isFirstVisit, result.profile, false)
                            else -> view.startIntakeFlow(isFirstVisit, result.profile, false)
                        }
                    }
                }
            }, { error -> ErrorHandler.showError(context, error) }))
    }

    private sealed class Step {
        object NeedsBasicInfo : Step()
        class Ready(val profile: MemberProfile, val employers: List<Employer>) : Step()
    }

    private fun serviceType() = when {
        careType == CareType.ON_DEMAND_VISIT -> ServiceStatus.TYPE.ON_DEMAND
        careType != CareType.BH_APPOINTMENT -> ServiceStatus.TYPE.MD_SCHEDULE
        visitType == VisitType.Psychiatry -> ServiceStatus.TYPE.PSYCHIATRIST_SCHEDULE
        else -> ServiceStatus.TYPE.PSYCHOLOGIST_SCHEDULE
    }

    fun onDestroy() = disposables.clear()
}
