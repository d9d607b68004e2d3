// Part of the Braintree client stand-in (see BraintreeFragment): told of a payment flow that was left (its request code).
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener {
    void onCancel(int requestCode);
}
