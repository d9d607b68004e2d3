package com.solrador.android.patient.flow.shared.payment.presenter

import com.braintreepayments.api.models.PaymentMethodNonce
import com.braintreepayments.api.models.VenmoConfiguration
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.flow.shared.payment.view.PaymentView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.PaymentRequest
import com.solrador.android.patient.model.PaymentResponse
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.applySchedulers
import io.reactivex.Maybe

/**
 * The payment methods screen's logic: the payment processor's client set up once from the back end's settings (its
 * tokenization key), the member's payment methods on file (the first is the one used) and a payment method that the
 * processor tokenized (its nonce) added to the account with the device's correlation id. A method the processor
 * declines is answered with [PAYMENT_DECLINED]: the view is told the authorization failed; other errors offer the
 * options again.
 */
class PaymentPresenter(
    private val view: PaymentView,
    private val memberService: MemberService,
    private val memberRepository: MemberRepository,
    private val mixpanel: MixpanelAPI?
) {
    var venmoConfiguration: VenmoConfiguration? = null
    private var deviceCorrelationId: String? = null

    fun setDeviceCorrelationId(correlationId: String?) {
        deviceCorrelationId = correlationId
    }

    /** The processor's client set up (once), then the payment methods on file; an error is shown and ends the load. */
    fun fetchPaymentMethods(): Maybe<List<PaymentResponse>> =
        memberRepository.getSettings()
            .flatMap { settings -> memberService.getPaymentMethods(Base2Request()).map { settings to it } }
            .applySchedulers()
            .doOnSubscribe { view.showProgress() }
            .doFinally { view.hideProgress() }
            .doOnSuccess { (settings, _) -> if (view.braintreeFragment == null) view.initBraintree(settings.braintree?.tokenization_key) }
            .map { (_, methods) -> methods }
            .toMaybe()
            .doOnError { view.showError(it) }
            .onErrorComplete()

    /** The options, with the method on file shown over them. */
    fun reloadPaymentMethods(): Maybe<List<PaymentResponse>> = fetchPaymentMethods().doOnSuccess { methods ->
        view.returnToPaymentOptions()
        methods.firstOrNull()?.let { view.showPaymentDetails(it) }
    }

    fun loadPaymentOptions() {
        reloadPaymentMethods().subscribe()
    }

    /** The method the processor tokenized, added to the account. */
    fun submitNonce(nonce: PaymentMethodNonce?) {
        view.showProgress()
        memberService.addPaymentMethod(PaymentRequest(nonce?.nonce, deviceCorrelationId))
            .applySchedulers()
            .doFinally { view.hideProgress() }
            .subscribe({ view.onPaymentSucceeded(it) }, { error ->
                if (error is JsonRpcException && error.errorCode == PAYMENT_DECLINED) view.onAuthorizationFailed(error)
                else view.showRetryError(error)
            })
    }

    fun trackPaymentMethod(method: String) =
        AnalyticsTracker.track(mixpanel, "PAYMENT METHOD", AnalyticsTracker.properties("METHOD", method, "CARE TYPE", view.paymentCareType()?.name))

    fun trackAuthorizationFailure(message: String?) =
        AnalyticsTracker.track(mixpanel, "PAYMENT AUTHORIZATION FAILED", AnalyticsTracker.properties("MESSAGE", message))

    companion object {
        /** The back end's code for a payment method that the payment processor declined. */
        const val PAYMENT_DECLINED = 12001
    }
}
