/*
 * Shows one payment method from its arguments and removes it on tap. The delete request goes
 * through memberService while the hosting PaymentView shows progress, which is hidden when the
 * call ends either way. Success calls onPaymentDismissed, and a failure goes to ErrorHandler. Args
 * stores the parceled detail alongside its type and method id, and from() puts those two back onto
 * the unparceled detail before anything reads them.
 */
package com.solrador.android.patient.flow.shared.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.shared.payment.view.PaymentView
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.model.DeletePaymentRequest
import com.solrador.android.patient.model.PaymentDetail
import com.solrador.android.patient.model.PaymentType
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.util.applySchedulers
import javax.inject.Inject

/**
 * A payment method on file (PaymentActivity): what it is (card and expiry, PayPal account, Venmo user); removing it
 * takes it off the account (the screen then shows what is left).
 */
class PaymentDetailFragment : Fragment() {
    /**
     * Must be set by injection before remove runs; a lateinit read before then throws.
     */
    @Inject lateinit var memberService: MemberService

    private val detail: PaymentDetail by lazy { Args.from(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.payment_method_description).text = describe(requireContext(), detail)
        view.findViewById<TextView>(R.id.payment_method_expiry).text =
            if (detail.paymentType == PaymentType.CREDIT_CARD) getString(R.string.payment_card_expires, detail.expiration_month, detail.expiration_year) else ""
        view.findViewById<View>(R.id.remove_payment_method).setOnClickListener { remove() }
    }

    private fun remove() {
        val paymentView = activity as PaymentView
        paymentView.showProgress()
        // The request carries only the method id that Args restored from the bundle.
        memberService.deletePaymentMethod(DeletePaymentRequest(detail.paymentMethodId))
            .applySchedulers()
            .doFinally { paymentView.hideProgress() }
            .subscribe({ paymentView.onPaymentDismissed() }, { ErrorHandler.showError(this, it) })
    }

    /** The detail with its kind and id (which it does not parcel). */
    object Args {
        private const val DETAIL = "payment_detail"
        private const val TYPE = "payment_type"
        private const val METHOD_ID = "payment_method_id"

        fun create(detail: PaymentDetail): Bundle = Bundle().apply {
            putParcelable(DETAIL, detail)
            putSerializable(TYPE, detail.paymentType)
            putInt(METHOD_ID, detail.paymentMethodId)
        }

        @Suppress("DEPRECATION")
        fun from(arguments: Bundle): PaymentDetail = arguments.getParcelable<PaymentDetail>(DETAIL)!!.apply {
            paymentType = arguments.getSerializable(TYPE) as PaymentType?
            paymentMethodId = arguments.getInt(METHOD_ID)
        }
    }

    /**
     * describe is shared with PaymentConfirmationFragment. Any paymentType other than PAYPAL or
     * VENMO, null included, falls to the card wording built from card_type and last_4.
     */
    companion object {
        /** "Visa **** 1111", the PayPal account's address or "@" and the Venmo user. */
        fun describe(context: Context, detail: PaymentDetail): String = when (detail.paymentType) {
            PaymentType.PAYPAL -> detail.email.orEmpty()
            PaymentType.VENMO -> "@${detail.username}"
            else -> context.getString(R.string.payment_card_description, detail.card_type, detail.last_4)
        }
    }
}
