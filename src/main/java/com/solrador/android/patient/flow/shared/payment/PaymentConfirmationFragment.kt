/*
 * Shows the first payment response passed in its arguments and, when Done is tapped, hands that
 * same response to the hosting PaymentView (null if the list is empty). Args writes and reads the
 * argument bundle, so the fragment must be created with Args.create's bundle.
 */
package com.solrador.android.patient.flow.shared.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.shared.payment.view.PaymentView
import com.solrador.android.patient.model.PaymentResponse

/** The payment method just added (PaymentActivity); Done closes the confirmation. */
class PaymentConfirmationFragment : Fragment() {

    /**
     * Read on first use in onViewCreated; requireArguments throws if no bundle was set.
     */
    private val responses: List<PaymentResponse> by lazy { Args.from(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val response = responses.firstOrNull()
        view.findViewById<TextView>(R.id.payment_method_description).text = response?.let {
            // The response's paymentType is copied onto its payment_details first, because
            // describe picks its text by that field; apply changes the detail object itself. With
            // no response the text is set to null.
            PaymentDetailFragment.describe(requireContext(), it.payment_details.apply { paymentType = it.paymentType })
        }
        view.findViewById<View>(R.id.payment_done).setOnClickListener { (activity as PaymentView).onPaymentComplete(response) }
    }

    object Args {
        private const val RESPONSES = "payment_responses"

        fun create(responses: ArrayList<PaymentResponse>): Bundle = Bundle().apply { putParcelableArrayList(RESPONSES, responses) }

        @Suppress("DEPRECATION")
        fun from(arguments: Bundle): List<PaymentResponse> = arguments.getParcelableArrayList<PaymentResponse>(RESPONSES).orEmpty()
    }
}
