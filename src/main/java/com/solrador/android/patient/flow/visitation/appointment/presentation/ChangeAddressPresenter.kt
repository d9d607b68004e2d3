/*
 * Loads the member's saved address and hands it to the view's address form, after tracking the
 * screen view. verifyMember drives the whole exchange: the view shows progress, the repository
 * call runs on the shared schedulers, and progress is hidden whichever way the load ends.
 */
package com.solrador.android.patient.flow.visitation.appointment.presentation

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.flow.visitation.appointment.view.ChangeAddressView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Checks the member's mailing address before a visit: the one the back end keeps, to confirm or change. */
class ChangeAddressPresenter(
    private val view: ChangeAddressView,
    private val mixpanel: MixpanelAPI?,
    private val accountRepository: AccountRepository,
    private val memberService: MemberService
) {
    /**
     * Collects the address load's subscription.
     */
    private val disposables = CompositeDisposable()

    fun verifyMember() {
        AnalyticsTracker.trackScreenView(mixpanel, "VERIFY ADDRESS", null)
        view.showProgress()
        // An address whose street_address is null or empty reaches the form as null, so the view
        // opens an empty form instead of a blank saved one; a failed load goes to showError, and
        // doFinally hides the progress after either outcome.
        disposables.add(accountRepository.getAddress()
            .compose(RxSchedulers.applySchedulers())
            .doFinally { view.hideProgress() }
            .subscribe({ view.showAddressForm(it.takeIf { address -> !address.street_address.isNullOrEmpty() }) }, view::showError))
    }
}
