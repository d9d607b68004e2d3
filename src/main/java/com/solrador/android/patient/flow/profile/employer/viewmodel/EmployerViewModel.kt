package com.solrador.android.patient.flow.profile.employer.viewmodel

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.model.Employer
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.util.RxSchedulers
import core.common.app.shared.repository.loader.EligibilityLoader
import io.reactivex.disposables.CompositeDisposable

/**
 * The member's employer: its name on the account, and the employers the back end matches the member with
 * (their eligibility), kept for the shortcut's result.
 */
class EmployerViewModel(
    analytics: MixpanelAPI?,
    private val eligibilityLoader: EligibilityLoader,
    private val accountRepository: AccountRepository,
    @Suppress("unused") private val memberService: MemberService
) : MixpanelTracker(analytics) {

    private val disposables = CompositeDisposable()
    private var matches: List<Employer> = emptyList()

    /** The employers matched with the member: none goes to [onNone], else the list to [onMatches]. */
    fun getEmployers(onNone: () -> Unit, onMatches: (List<Employer>) -> Unit) {
        disposables.add(eligibilityLoader.getEmployerMatches(accountRepository.memberId)
            .compose(RxSchedulers.applySchedulers<List<Employer>>())
            .subscribe({ found ->
                matches = found
                if (found.isEmpty()) onNone() else onMatches(found)
            }, { onNone() }))
    }

    /** The ids of the employers matched last, for the eligibility check. */
    fun getEmployerIds(onIds: (List<Int>) -> Unit) = onIds(matches.map { it.pk })

    /** The account's employer name (null when none), read again each time. */
    fun observeEmployerName(onName: (String?) -> Unit) {
        disposables.add(accountRepository.getAccountInfo(true)
            .compose(RxSchedulers.applySchedulers<com.solrador.android.patient.model.account.AccountInfo>())
            .subscribe({ onName(it.employer) }, { onName(accountRepository.employerName()) }))
    }

    override fun onCleared() = disposables.clear()
}
