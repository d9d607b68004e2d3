/*
 * Holds the state and actions of the wizard's payment method page: a status, the card lines shown,
 * and what the page can be told to do.
 */
package paymentmethod

enum class PaymentMethodStatus { READY, CONTINUE, LOADING, UNKNOWN_ERROR }

/** The payment method on file: whether one is, and its lines. */
data class PaymentMethodContent(
    val available: Boolean,
    val paymentDetails: String? = null,
    val additionalDetails: String? = null,
)

/**
 * The page starts READY, with no payment method content.
 */
data class WizardPaymentMethodState(
    val paymentMethodStatus: PaymentMethodStatus = PaymentMethodStatus.READY,
    val paymentMethodContent: PaymentMethodContent? = null,
)

sealed class Action {
    data object Init : Action()
    data object Continue : Action()
    data object Loading : Action()
    /**
     * This carries the message to show for a failed step.
     */
    data class Error(val errorMessage: String) : Action()
}
