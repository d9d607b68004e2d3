// Part of the Braintree client stand-in (see BraintreeFragment): PayPal's flow. It needs a switch to PayPal's site in a
// browser, which can't be made here: the flow comes back left (the cancel listeners are told), with no nonce.
package com.braintreepayments.api;

import com.braintreepayments.api.models.PayPalRequest;

public class PayPal {
    public static final int BILLING_AGREEMENT_REQUEST_CODE = 13591;

    public static void requestBillingAgreement(BraintreeFragment fragment, PayPalRequest request) {
        fragment.postCancel(BILLING_AGREEMENT_REQUEST_CODE);
    }
}
