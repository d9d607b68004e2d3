package com.solrador.android.patient.flow.visitation.intake.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.view.IntakeView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The patient's details to confirm before a visit: the account holder's from their account, a
 * child's from the custodial accounts. Whether this is the patient's first visit of the kind
 * (the account's successful visits) decides what the screen asks.
 */
class IntakePresenter2(
    private val accountRepository: AccountRepository,
    private val memberRepository: MemberRepository,
    private val callRepository: CallRepository,
    private val sessionManager: SessionManager,
    private val dataStoreHelper: DataStoreHelper,
    private val mixpanel: MixpanelAPI?,
    private val careType: CareType,
    private val view: IntakeView
) {
    private val disposables = CompositeDisposable()
    private var isFirstVisit = true

    /** Shows patient [memberId]'s details (0 or the holder's id: the account holder). */
    fun loadAccount(memberId: Int) = load(memberId, false)

    /** The details were changed: shown again from the back end. */
    fun refreshAccount(memberId: Int) = load(memberId, true)

    private fun load(memberId: Int, refresh: Boolean) {
        view.showProgress()
        disposables.add(accountRepository.getAccountInfo(refresh)
            .flatMap { account ->
                isFirstVisit = !accountRepository.hadSuccessfulVisit(careType.toCallType())
                memberRepository.getMember(if (memberId > 0) memberId else sessionManager.memberId)
            }
            .compose(RxSchedulers.applySchedulers())
            .doFinally { view.hideProgress() }
            .subscribe({ member ->
                if (member.isCustodial) view.showCustodialPatient(member.memberId, isFirstVisit, member.memberName ?: "")
                else view.populateAccountDetails(isFirstVisit)
            }, view::showError))
    }

    fun trackAnswer(answer: String) =
        AnalyticsTracker.track(mixpanel, "CONFIRM PATIENT ACTION", AnalyticsTracker.properties(answer))

    /** The details are not right: the member corrects them. */
    fun dismiss() = view.openIntakeForm(isFirstVisit)
}
