package com.ralbevio.feature.payment.presentation.paymentmethod

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import paymentmanager.PaymentManager
import javax.inject.Inject

/**
 * A page that takes the member's payment method: once its view is made it asks [paymentManager] for one under
 * the page's client token, and hands the answer to the page.
 */
abstract class PaymentMethodBaseFragment : Fragment(), PaymentManager.Listener {
    @Inject
    lateinit var paymentManager: PaymentManager

    abstract fun getClientToken2(): String

    abstract fun onContinue()

    override fun onCanceled() = onContinue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentManager.requestPaymentMethod(this, getClientToken2(), this)
    }
}
