/*
 * Drives the confirmation of a visit seen now. initialize wires the rows and loads four things
 * together: account info, settings, visit pricing and the payment methods. show then fills the
 * screen, stores the segment and first payment method, sets up the payment SDK and enables
 * confirm. onResume reloads only the payment method, once the first load is done. confirm checks
 * that a paid visit has an unexpired method. It then authorizes the payment (a free visit skips
 * this) and opens the waiting room; a declined payment is shown on the payment row instead. The
 * fields set in show are what onResume and confirm rely on, so initialize must run first.
 */
package com.solrador.android.patient.flow.visitation.shared

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fasterxml.jackson.annotation.JsonProperty
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.waitingroom.VoiceWaitingRoomActivity
import com.solrador.android.patient.model.request.MediaType
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.DeviceDataRequest
import com.solrador.android.patient.model.PaymentResponse
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.SettingsResponse
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.account.AccountInfo
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4

/**
 * The confirmation of a visit seen now (ConfirmVisitActivityV2): the patient's contact details for
 * the reminders, the insurance or employer that covers the visit, its price and coupon, and the
 * payment method on file. Confirm-and-pay has the back end authorize the payment method for the
 * visit (with the payment SDK's device data), unless the visit is free; the waiting room then
 * requests the visit. A visit that costs something cannot be confirmed without a payment method, nor
 * with an expired card; a declined payment is shown on the payment row.
 */
class ConfirmVisitPresenterMD(
    private val activity: Activity,
    private val locationHelper: LocationHelper,
    private val dataStoreHelper: DataStoreHelper,
    private val sessionManager: SessionManager,
    private val memberService: MemberService,
    private val dialogHelper: DialogHelper,
    private val memberRepository: MemberRepository,
    private val mixpanel: MixpanelAPI?,
    private val accountRepository: AccountRepository,
    private val view: ConfirmVisitView,
    private val careType: CareType,
    private val visitType: VisitType,
    private val remoteConfig: RemoteConfig,
    private val contract: ConfirmVisitContract,
    private val intakeMemberFlowHelper: IntakeMemberFlowHelper,
    private val memberRestService: MemberRestService
) {
    /**
     * Holds the loads and the authorization until onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set in show and null before then. A null segment makes confirm treat the visit as not free.
     */
    private var segment: PricingSegment? = null
    /**
     * The first payment method on file, or null. Replaced whenever showPayment runs.
     */
    private var payment: PaymentResponse? = null
    /**
     * Sent with the authorization; null until the SDK reports through onDeviceDataCollected.
     */
    private var deviceData: String? = null
    /**
     * True only after show has run; until then onResume does nothing.
     */
    private var loaded = false

    /** The patient, when a child: the visit is theirs. */
    private fun custodialMemberId(): Int? =
        dataStoreHelper.getSelectedMemberId().takeIf { it > 0 && !memberRepository.isCurrentUser(it) }

    /**
     * Confirm stays disabled until all four loads succeed. There is no progress indicator for this
     * load.
     */
    fun initialize() {
        view.setConfirmButtonEnabled(false)
        view.hideHeaderDate()
        view.findViewById<View>(R.id.confirmAndPayBtn).setOnClickListener { confirm() }
        view.findViewById<View>(R.id.phoneNumberText).setOnClickListener { contract.onChangePhoneClicked() }
        view.findViewById<View>(R.id.emailText).setOnClickListener { contract.onChangeEmailClicked() }
        // Opens the payment methods screen. Coming back triggers onResume, which reloads the
        // method on file.
        view.findViewById<View>(R.id.creditCardContainer).setOnClickListener { Navigator.openPaymentMethods(activity) }
        AnalyticsTracker.track(mixpanel, "CONFIRM VISIT", AnalyticsTracker.properties("CARE TYPE", careType.name))
        // Any of the four failing sends the error to ErrorHandler and skips show, so confirm stays
        // disabled. Of the payment methods returned, only the first is kept; an empty list gives
        // null.
        disposables.add(Single.zip(
            accountRepository.getAccountInfo(true),
            memberService.getSettings(Base2Request()),
            memberService.getVisitPricing(VisitPricingRequest(careType.toCallType().value(), custodialMemberId())),
            paymentMethod(),
            Function4 { account: AccountInfo, settings: SettingsResponse, segment: PricingSegment, payment: List<PaymentResponse> ->
                Loaded(account, settings, segment, payment.firstOrNull())
            })
            .applySchedulers()
            .subscribe({ show(it) }, { ErrorHandler.showError(activity, it) }))
    }

    /**
     * Carries the four results of the zip into show.
     */
    private class Loaded(val account: AccountInfo, val settings: SettingsResponse, val segment: PricingSegment, val payment: PaymentResponse?)

    /**
     * Shared by initialize and onResume so both read the same list.
     */
    private fun paymentMethod() = memberService.getPaymentMethods(Base2Request())

    private fun show(loaded: Loaded) {
        val account = loaded.account
        val segment = loaded.segment
        /**
         * Stored before showPayment, which reads it to decide whether the visit is free.
         */
        this.segment = segment
        view.setAvailabilityTitle(activity.title?.toString())
        view.setEmail(account.email)
        view.setPhoneNumber(account.phoneNumber)
        view.setInsurance(account.payerName)
        view.setEmployer(account.employer)
        /**
         * A null or "" coupon counts as none.
         */
        val hasCoupon = !segment.member_coupon.isNullOrEmpty()
        /**
         * In order, the flags are: a payer is named, the segment's insurance is true (null counts
         * as false), an employer is named, a coupon is present, and the visit costs nothing. The
         * call type comes last.
         */
        view.setInsuranceState(account.payerName != null, segment.insurance == true, account.employer != null, hasCoupon,
            segment.isZeroDollarSegment(), careType.toCallType())
        /**
         * Shown only when the segment carries an error text; the code is passed along and may be
         * null.
         */
        segment.insurance_error?.let { view.showInsuranceError(segment.insurance_error_code, it) }
        view.setCost(segment.display_price)
        /**
         * An existing coupon is shown. Otherwise, coupon entry is offered unless the account has
         * coupons disabled.
         */
        if (hasCoupon) view.setCoupon(segment.member_coupon) else view.setCouponState(!account.couponsDisabled)
        showPayment(loaded.payment)
        /**
         * The key is null when settings have no braintree block.
         */
        contract.initBraintree(loaded.settings.braintree?.tokenization_key)
        /**
         * Set after everything is shown, so an onResume during the first load does not race it.
         */
        this.loaded = true
        view.setConfirmButtonEnabled(true)
    }

    /**
     * Clears earlier banners first. A free visit hides the card row even with a method on file. No
     * method shows the add prompt. A method on file is shown with its expiry state.
     */
    private fun showPayment(payment: PaymentResponse?) {
        this.payment = payment
        view.resetBanners()
        when {
            segment?.isZeroDollarSegment() == true -> view.setCreditCardContainerHidden(true)
            payment == null -> view.showAddPaymentPrompt()
            else -> {
                view.setPayment(payment)
                view.handleCardExpiration(isExpired(payment), R.string.visitflow_card_expired, careType)
            }
        }
    }

    /**
     * A missing payment or missing details counts as not expired.
     */
    private fun isExpired(payment: PaymentResponse?) = payment?.payment_details?.expired == true

    /** Back from the payment methods: the one on file may have changed. */
    fun onResume() {
        // Before the first load, showPayment would run without a segment, so nothing happens.
        if (!loaded) return
        // Again only the first method is used. An error here leaves the previous payment shown.
        disposables.add(paymentMethod().applySchedulers().subscribe({ showPayment(it.firstOrNull()) }, { ErrorHandler.showError(activity, it) }))
    }

    fun onStop() = Unit

    fun onDestroy() = disposables.clear()

    /** The payment SDK's device data, sent with the payment's authorization. */
    fun onDeviceDataCollected(data: String?) {
        deviceData = data
    }

    /**
     * Does nothing useful before show has run: the button is disabled until then.
     */
    private fun confirm() {
        AnalyticsTracker.track(mixpanel, "CONFIRM VISIT ACTION", AnalyticsTracker.properties("CONFIRM AND PAY"))
        // A null segment gives false, so the visit counts as paid.
        val free = segment?.isZeroDollarSegment() == true
        // For example, a paid visit with no method on file, or with an expired card, shows the
        // error icon and banner and sends nothing.
        if (!free && (payment == null || isExpired(payment))) {
            view.showPaymentErrorIcon()
            view.showPaymentErrorBanner()
            return
        }
        // Single.just(true) lets a free visit take the same chain as a paid one without a network
        // call.
        val authorization = if (free) Single.just(true) else memberService.authorizePayment(DeviceDataRequest(deviceData))
        // Disabled during authorization and re-enabled in doFinally, whether it succeeds or fails.
        view.setConfirmButtonEnabled(false)
        disposables.add(authorization.applySchedulers()
            .doFinally { view.setConfirmButtonEnabled(true) }
            .subscribe({ startWaitingRoom() }, { error ->
                if (error is JsonRpcException && error.errorCode == PAYMENT_DECLINED) {
                    view.showPaymentErrorIcon()
                    view.showPaymentErrorBanner()
                } else {
                    ErrorHandler.showError(activity, error)
                }
            }))
    }

    /**
     * TWILIO_VOICE opens VoiceWaitingRoomActivity. Any other media type opens the class named by
     * IntakeNavigator.WAITING_ROOM, resolved in this app's package through setClassName.
     */
    private fun startWaitingRoom() {
        val room = if (view.getVideoCallType() == MediaType.TWILIO_VOICE) VoiceWaitingRoomActivity::class.java.name else IntakeNavigator.WAITING_ROOM
        activity.startActivity(Intent().setClassName(activity, room)
            .putExtra("care_type", careType)
            .putExtra("visit_type", visitType)
            .putExtra("media_type", view.getVideoCallType()))
        // Finishing removes the confirmation from the back stack, so Back from the waiting room
        // does not return here.
        activity.finish()
    }

    /** The price of a visit with a provider of [callType] for the holder or their child. */
    class VisitPricingRequest(
        @get:JsonProperty("call_type") val callType: Int,
        @get:JsonProperty("custodial_member_id") val custodialMemberId: Int?
    ) : Base2Request()

    /**
     * PAYMENT_DECLINED is also read by WaitingRoomPresenter.requestCall.
     */
    companion object {
        /** The back end's code for a payment that the payment processor declined. */
        const val PAYMENT_DECLINED = 12001
    }
}
