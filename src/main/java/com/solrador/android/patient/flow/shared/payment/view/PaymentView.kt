package com.solrador.android.patient.flow.shared.payment.view

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.models.VenmoConfiguration
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PaymentResponse

/**
 * The payment methods screen (PaymentActivity) as its presenter and fragments drive it: the payment processor's client
 * set up from its key, the options (card, PayPal, Venmo) and their flows, a method on file shown or added, and errors.
 */
interface PaymentView {
    val braintreeFragment: BraintreeFragment?
    val venmoConfiguration: VenmoConfiguration?

    fun paymentCareType(): CareType?
    fun initBraintree(braintreeKey: String?)
    fun showProgress()
    fun hideProgress()
    fun showError(error: Throwable)
    fun showRetryError(it: Throwable)

    /** The processor declined the payment method that was given. */
    fun onAuthorizationFailed(t: Throwable)

    fun startPayPalFlow()
    fun startVenmoFlow()
    fun showCreditCardForm()
    fun showPaymentDetails(paymentResponse: PaymentResponse)
    fun returnToPaymentOptions()

    /** The payment method shown was removed. */
    fun onPaymentDismissed()

    /** A payment method was added: its confirmation. */
    fun onPaymentSucceeded(response: PaymentResponse)

    /** The confirmation was closed. */
    fun onPaymentComplete(paymentResponse: PaymentResponse?)
}
