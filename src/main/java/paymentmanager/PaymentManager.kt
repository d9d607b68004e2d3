package paymentmanager

import androidx.fragment.app.Fragment

/** Takes the member's payment method through the card-payment service: a card on file becomes a nonce for the back end. */
interface PaymentManager {
    /** Asks the service for a payment method under [clientToken] (the page's); the answer comes to [listener]. */
    fun requestPaymentMethod(fragment: Fragment, clientToken: String, listener: Listener)

    interface Listener {
        fun onNonceReceived(paymentMethodNonce: String, deviceData: String?)

        fun onPaymentError(errorMessage: String)

        /** The member left the service's card entry without a new card. */
        fun onCanceled()
    }
}
