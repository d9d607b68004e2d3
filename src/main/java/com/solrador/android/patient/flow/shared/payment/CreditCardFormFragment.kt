package com.solrador.android.patient.flow.shared.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.braintreepayments.api.Card
import com.braintreepayments.api.models.CardBuilder
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.shared.payment.view.PaymentView

/**
 * The card form (PaymentActivity): the card is tokenized by the payment processor's client; the screen is told of its
 * nonce (or of the processor's error) and adds it to the account.
 */
class CreditCardFormFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_credit_card_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.save_card).setOnClickListener { tokenize(view) }
    }

    private fun tokenize(view: View) {
        val paymentView = activity as PaymentView
        val braintreeFragment = paymentView.braintreeFragment ?: return
        fun text(id: Int) = view.findViewById<EditText>(id).text.toString()
        paymentView.showProgress()
        Card.tokenize(braintreeFragment, CardBuilder()
            .cardNumber(text(R.id.credit_card_number))
            .expirationMonth(text(R.id.expiry_month))
            .expirationYear(text(R.id.expiry_year))
            .cvv(text(R.id.cvv))
            .postalCode(text(R.id.zipcode)))
    }
}
