package com.solrador.android.patient.flow.shared.informational.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.flow.shared.informational.contract.PricingView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.util.RxSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import org.json.JSONObject

/**
 * The member's price of each kind of visit (medical, therapy, psychiatry), read from the back end for the
 * signed-in member; a kind the back end does not price for them shows no price.
 */
class PricingPresenter(
    private val view: PricingView,
    private val mixpanel: MixpanelAPI?,
    @Suppress("unused") private val sessionManager: SessionManager,
    @Suppress("unused") private val dialogHelper: DialogHelper,
    private val accountRepository: AccountRepository,
    private val callType: CallType = CallType.UNKNOWN,
    private val careType: CareType = CareType.UNKNOWN
) {
    private val disposables = CompositeDisposable()

    /** Loads the three kinds' prices; with no connection ([connected] false) the retry view shows. */
    fun loadPricing(connected: Boolean) {
        if (!connected) {
            view.showRetryView()
            return
        }
        view.clearCards()
        AnalyticsTracker.track(mixpanel, "MY PRICING", AnalyticsTracker.eventProperties("CALL TYPE", callType.name))
        disposables.add(Single.zip(pricing(CallType.MD), pricing(CallType.PSYCH), pricing(CallType.PSYCHIATRIST),
            Function3<List<PricingSegment>, List<PricingSegment>, List<PricingSegment>, List<List<PricingSegment>>> { md, psych, psychiatry ->
                listOf(md, psych, psychiatry)
            })
            .compose(RxSchedulers.applySchedulers<List<List<PricingSegment>>>())
            .doFinally { view.hideProgress() }
            .subscribe({ (md, psych, psychiatry) ->
                if (md.isEmpty() && psych.isEmpty() && psychiatry.isEmpty()) {
                    view.showPricingUnavailable()
                } else {
                    view.showMedicalPricing(md)
                    view.showTherapyPricing(psych)
                    view.showPsychiatryPricing(psychiatry)
                }
            }, { view.showRetryView() }))
    }

    /** A kind of visit the back end has no price for (its NOT_FOUND error) has no segments. */
    private fun pricing(type: CallType): Single<List<PricingSegment>> =
        accountRepository.visitPricing(type).map { listOf(it) }
            .onErrorResumeNext(io.reactivex.functions.Function<Throwable, io.reactivex.SingleSource<List<PricingSegment>>> { error ->
                if (error is JsonRpcException && error.errorCode == NOT_FOUND) Single.just(emptyList()) else Single.error(error)
            })

    /** The sub-heading for the care the member came for. */
    fun subHeadingRes(): Int = when (careType) {
        CareType.BH_APPOINTMENT -> R.string.older_pricing_subheading_therapy
        else -> R.string.older_pricing_subheading
    }

    fun trackClick(label: String) = AnalyticsTracker.track(mixpanel, "MY PRICING ACTION", AnalyticsTracker.action(label))

    fun trackModalView(name: String, properties: JSONObject?) = AnalyticsTracker.track(mixpanel, name, properties)

    fun trackModalClick(label: String) = AnalyticsTracker.track(mixpanel, "MY PRICING MODAL ACTION", AnalyticsTracker.action(label))

    companion object {
        /** The back end's code for a visit it has no price for. */
        private const val NOT_FOUND = 404
    }
}
