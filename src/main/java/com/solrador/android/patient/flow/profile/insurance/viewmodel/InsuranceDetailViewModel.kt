/*
 * Deletes one member insurance through the eligibility service, then reads the account again, and
 * exposes progress, failure and the reloaded account as LiveData for the screen to observe.
 * deleteInsurance chains the delete into a forced account read, so accountInfo is set only after
 * both calls succeed, and an error from either call goes to errors. The tracking methods pass
 * fixed event names to the inherited Mixpanel helpers.
 */
package com.solrador.android.patient.flow.profile.insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.model.account.AccountInfo
import com.solrador.android.patient.model.insurance.DeleteInsuranceRequest
import com.solrador.android.patient.model.insurance.MemberInsurance
import com.solrador.android.util.RxSchedulers
import core.common.app.base.network.eligibility.EligibilityService
import io.reactivex.disposables.CompositeDisposable

/** One member's insurance: deleting it (then the account read again), and the screen's analytics. */
class InsuranceDetailViewModel(
    analytics: MixpanelAPI?,
    private val eligibilityService: EligibilityService,
    private val memberInsurance: MemberInsurance?,
    private val sessionManager: SessionManager,
    private val accountRepository: AccountRepository
) : MixpanelTracker(analytics) {

    /**
     * True from the start of deleteInsurance until the reload finishes, fails or is disposed.
     */
    private val loading = MutableLiveData<Boolean>()
    /**
     * Receives the error from either the delete or the reload, with nothing to show which one
     * failed.
     */
    private val errors = MutableLiveData<Throwable>()
    private val accountInfo = MutableLiveData<AccountInfo>()
    private val disposables = CompositeDisposable()

    fun loading(): LiveData<Boolean> = loading

    fun errors(): LiveData<Throwable> = errors

    /** The account as read after a deletion. */
    fun accountInfo(): LiveData<AccountInfo> = accountInfo

    fun trackUpdateInsuranceResponse(response: String) = trackAction("UPDATE INSURANCE", response)

    fun trackDeleteInsuranceClicked() = trackMixpanel("DELETE INSURANCE")

    fun trackDeleteInsuranceResponse(response: String) = trackAction("DELETE INSURANCE CONFIRMATION", response)

    /** The signed-in member's own insurance goes without a custodial member id. */
    fun deleteInsurance() {
        // If the insurance's uuid equals the current user's uuid, custodialId is null; otherwise
        // it is the insurance's id. A null memberInsurance yields null either way: the uuids match
        // only when currentUserUuid() is also null, and otherwise id is null.
        val custodialId = if (memberInsurance?.uuid == sessionManager.currentUserUuid()) null else memberInsurance?.id
        // Set before subscribing so progress covers both network calls; doFinally resets it on
        // success, on error and on disposal.
        loading.value = true
        // getAccountInfo(true) runs only after the delete emits, and its result, not the delete's,
        // is what the subscriber receives.
        disposables.add(eligibilityService.deleteInsurance(DeleteInsuranceRequest(custodialId))
            .flatMap { accountRepository.getAccountInfo(true) }
            .compose(RxSchedulers.applySchedulers<AccountInfo>())
            .doFinally { loading.value = false }
            .subscribe({ accountInfo.value = it }, { errors.value = it }))
    }

    /**
     * Disposes a pending delete or reload when the ViewModel is destroyed; clear, unlike dispose,
     * leaves the CompositeDisposable able to take new work.
     */
    override fun onCleared() = disposables.clear()
}
