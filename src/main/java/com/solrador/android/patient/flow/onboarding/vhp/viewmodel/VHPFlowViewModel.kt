package com.solrador.android.patient.flow.onboarding.vhp.viewmodel

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.flow.onboarding.vhp.view.VHPFlowView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.SaveAddressRequest
import com.solrador.android.patient.model.insurance.CareKit
import com.solrador.android.patient.model.insurance.SuggestedCareKitRequest
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The primary care kit's flow: the kit suggested to the member (a custodial member's when one is named, else the
 * account holder's) and the mailing address it would go to, and the steps shown one after another (each a kit's
 * page; [currentStep] is -1 before the first).
 */
class VHPFlowViewModel(private val memberService: MemberService, private val view: VHPFlowView,
                       private val mixpanel: MixpanelAPI?, private val accountRepository: AccountRepository) {
    private val disposables = CompositeDisposable()
    private val steps = mutableListOf<CareKit>()
    private var step = -1
    private var address: SaveAddressRequest? = null

    fun start(custodialMemberId: Int) {
        val memberId = if (custodialMemberId > 0) custodialMemberId else accountRepository.memberId
        view.onToggleProgressDialog(true)
        disposables.add(memberService.getSuggestedCareKit(SuggestedCareKitRequest(memberId))
            .compose(RxSchedulers.applySchedulers())
            .doFinally { view.onToggleProgressDialog(false) }
            .subscribe({
                address = it.suggested_address?.takeIf { suggested -> !suggested.street_address.isNullOrEmpty() }
                view.onCareKitLoaded(it)
            }, view::showError))
    }

    fun showCareKit(careKit: CareKit) {
        steps.add(careKit)
    }

    fun steps(): List<CareKit> = steps

    fun currentStep(): Int = step

    fun advance() {
        step++
    }

    fun goBack() {
        if (step >= 0) step--
    }

    fun getSelectedCareKit(): CareKit = steps[step]

    /** The mailing address the kit would go to (null: none known). */
    fun getAddressRequest(): SaveAddressRequest? = address

    fun trackEvent(action: String) = AnalyticsTracker.trackAction(mixpanel, "PCP CARE KIT", action)

    /** Drops any request still running; call when the flow's screen is destroyed. */
    fun onDestroy() {
        disposables.clear()
    }
}
