package com.ralbevio.feature.payment.presentation.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import destinations.PaymentInitialRoute

/**
 * The payment screen's host, opened on the page its `payment_initial_route` names ([PaymentInitialRoute]).
 * None of the payment screen's pages is in the tree (the payment info page, the billing details' fragment):
 * with no page to show for its route, the host closes at once, as the navigation proxy does for a route that no
 * feature registered.
 */
class PaymentActivity : AppCompatActivity() {

    /** The page asked for, or null when the extra names none. */
    val initialRoute: PaymentInitialRoute?
        get() = intent.getStringExtra(PAYMENT_INITIAL_ROUTE)?.let { name -> PaymentInitialRoute.entries.firstOrNull { it.name == name } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        const val PAYMENT_INITIAL_ROUTE = "payment_initial_route"
    }
}
