/*
 * Offers the card, PayPal and Venmo choices, and each click forwards to the hosting activity,
 * which must be a PaymentView or the cast throws. Venmo's visibility is kept in venmoShown, so a
 * show or hide call made before the view exists is applied when onViewCreated runs.
 */
package com.solrador.android.patient.flow.shared.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.shared.payment.view.PaymentView
import ui.ViewUtils

/**
 * The ways to pay (PaymentActivity): a card, PayPal, and Venmo where the merchant's configuration offers it (hidden
 * until then). Each starts its flow on the screen.
 */
class PaymentOptionsFragment : Fragment() {
    private var venmoShown = false

    /**
     * The cast runs on each use, so it reads the activity as it is at click time.
     */
    private val paymentView get() = activity as PaymentView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.payment_option_card).setOnClickListener { paymentView.showCreditCardForm() }
        view.findViewById<View>(R.id.payment_option_paypal).setOnClickListener { paymentView.startPayPalFlow() }
        view.findViewById<View>(R.id.payment_option_venmo).setOnClickListener { paymentView.startVenmoFlow() }
        showVenmo()
    }

    fun showVenmoOption() {
        venmoShown = true
        showVenmo()
    }

    fun hideVenmoOption() {
        venmoShown = false
        showVenmo()
    }

    private fun showVenmo() {
        // Before onCreateView or after the view is destroyed, view is null and nothing changes;
        // the flag alone holds the state until the next showVenmo call.
        view?.findViewById<View>(R.id.payment_option_venmo)?.let { ViewUtils.setVisible(it, venmoShown) }
    }
}
