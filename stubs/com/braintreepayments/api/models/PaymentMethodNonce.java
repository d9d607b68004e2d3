// Part of the Braintree client stand-in (see BraintreeFragment): a tokenized payment method (its one-time nonce).
package com.braintreepayments.api.models;

public class PaymentMethodNonce {
    private final String nonce;

    public PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
