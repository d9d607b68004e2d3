/*
 * Loads three price lists (medical, therapy, psychiatry) for today's date in parallel, after the
 * member's insurances, and hands them to PricingView; the view later feeds the loaded
 * AllPricingSegment back into loadPricing to add one row a covered kind. mixpanelObject is shared
 * state: applyDiscount and setPromotionFlag change it, and each event tracked through track copies
 * it before adding ACTION. dispose clears all subscriptions, including the OK-button clicks.
 */
package com.solrador.android.patient.flow.profile.insurance.pricing

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.misc.pricing.PricingHelper.PricingSegmentsRequest
import com.solrador.android.patient.model.AllPricingSegment
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.Promotion
import com.solrador.android.patient.model.insurance.MemberInsurance
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.util.applySchedulers
import core.app.android.common.repository.PayerRepository
import core.common.app.base.network.eligibility.EligibilityService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import java.io.IOException
import java.time.LocalDate

/**
 * The pricing of the visit kinds an insurance (or employer) covers: the member's (or the custodial member's) prices
 * of each kind and their insurance on file, then one row a covered kind (all kinds when none is named). Events are
 * tracked with [mixpanelObject], the properties the insurance screens handed on.
 */
class PricingPresenter(
    private val view: PricingView,
    @Suppress("unused") private val accountRepository: AccountRepository,
    private val payerRepository: PayerRepository,
    @Suppress("unused") private val dataStoreHelper: DataStoreHelper,
    private val memberService: MemberService,
    @Suppress("unused") private val dialogHelper: DialogHelper,
    private val mixpanel: MixpanelAPI?,
    @Suppress("unused") private val eligibilityService: EligibilityService,
    @Suppress("unused") private val profileService: ProfileService,
    private val mixpanelObject: JSONObject
) {
    private val disposables = CompositeDisposable()

    /** Loads the prices for the member, or for [custodialId] when above zero; [connected] false: nothing to load. */
    fun initialize(connected: Boolean, custodialId: Int) {
        // Without a connection the view gets an IOException and loading is never switched on.
        if (!connected) return view.onError(IOException("No connection"))
        view.setLoading(true)
        // The insurances are fetched first so a custodial member's uuid can go into each pricing
        // request.
        disposables.add(payerRepository.memberInsurances().flatMap { accounts ->
            val owner = if (custodialId > 0) accounts.firstOrNull { it.id == custodialId } else accounts.firstOrNull()
            // The uuid is sent only for a custodial member. Example: custodialId 0 gives owner =
            // the first account and uuid null; custodialId 12 with no account of id 12 gives owner
            // null and uuid null.
            val uuid = owner?.uuid.takeIf { custodialId > 0 }
            // zip waits for all three requests and fails as a whole if any one fails, sending that
            // error to view.onError.
            Single.zip(segments(CallType.MD, uuid), segments(CallType.PSYCH, uuid), segments(CallType.PSYCHIATRIST, uuid)) { md, psychology, psychiatry ->
                AllPricingSegment(md, psychology, psychiatry) to owner
            }
        }.applySchedulers().subscribe({ (all, owner) ->
            AnalyticsTracker.track(mixpanel, "PRICING", mixpanelObject)
            // Promotion is passed as null here; owner is the account matched above, or null.
            view.showPricing(all, null, owner)
        }, { view.onError(it) }))
    }

    /**
     * One request per call type, with today's ISO date and the optional member uuid; the fourth
     * argument is always null here.
     */
    private fun segments(callType: CallType, memberUuid: String?): Single<List<PricingSegment>> =
        memberService.getPricingSegments(PricingSegmentsRequest(callType.value(), LocalDate.now().toString(), memberUuid, null))

    /** One row a covered kind ([coveredTypes], call types; none named: every kind) that has a price. */
    fun loadPricing(coveredTypes: List<Int>, promotion: Promotion?, all: AllPricingSegment) {
        // An empty list means every kind is covered. Example: [] becomes the MD, PSYCH and
        // PSYCHIATRIST values, so all three rows may appear.
        val covered = coveredTypes.ifEmpty { listOf(CallType.MD.value(), CallType.PSYCH.value(), CallType.PSYCHIATRIST.value()) }
        // Medical gets the whole list, and only when it is non-empty.
        if (CallType.MD.value() in covered && all.md.isNotEmpty()) view.addMedicalSegment(promotion, all.md)
        // Therapy and psychiatry show only their first segment; an empty list adds no row.
        if (CallType.PSYCH.value() in covered) all.psychology.firstOrNull()?.let { view.addTherapySegment(promotion, it) }
        if (CallType.PSYCHIATRIST.value() in covered) all.psychiatry.firstOrNull()?.let { view.addPsychiatrySegment(promotion, it) }
    }

    fun bindOkButton(clicks: Observable<Unit>, promotion: Promotion?) {
        // Each click is tracked and then passed to the view; the subscription lives until dispose.
        disposables.add(clicks.subscribe {
            track("PRICING ACTION", "OK")
            view.onOkClicked()
        })
    }

    fun applyDiscount(discount: String) {
        // Changes the shared properties, so later events carry the discount; put replaces any
        // earlier value under the same key.
        mixpanelObject.put("DISCOUNT", discount)
    }

    fun setPromotionFlag(flag: String) {
        mixpanelObject.put("PROMOTION", flag)
    }

    fun onTermsClicked(terms: String?) {
        track("PRICING ACTION", "TERMS")
        view.showTerms(terms)
    }

    fun onTermsAction(action: String) = track("PRICING TERMS ACTION", action)

    fun onReferralLinkClicked() = track("PRICING ACTION", "REFERRAL")

    /**
     * Copies through toString so ACTION goes into a fresh object and never stays in mixpanelObject
     * between events.
     */
    private fun track(event: String, action: String) =
        AnalyticsTracker.track(mixpanel, event, JSONObject(mixpanelObject.toString()).put("ACTION", action))

    /**
     * clear disposes the current subscriptions but leaves the container usable, so initialize can
     * run again afterwards.
     */
    fun dispose() = disposables.clear()
}
