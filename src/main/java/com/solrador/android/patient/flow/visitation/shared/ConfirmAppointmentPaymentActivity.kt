/*
 * A payment screen that closes as soon as payment completes; loading options starts a payment
 * method fetch without waiting for it, then shows the options.
 */
package com.solrador.android.patient.flow.visitation.shared

import com.solrador.android.patient.flow.shared.payment.PaymentActivity
import com.solrador.android.patient.model.PaymentResponse

class ConfirmAppointmentPaymentActivity : PaymentActivity() {


    override fun onPaymentComplete(paymentResponse: PaymentResponse?) {
        finish()
    }

    override fun loadPaymentOptions() {
        presenter.fetchPaymentMethods().subscribe()
        showPaymentOptions()
    }
}
