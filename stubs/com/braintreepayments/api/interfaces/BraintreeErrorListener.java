// Part of the Braintree client stand-in (see BraintreeFragment): told of an error in a payment flow.
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener {
    void onError(Exception error);
}
