// Part of the Braintree client stand-in (see BraintreeFragment).
package com.braintreepayments.api.interfaces;

public interface BraintreeResponseListener<T> {
    void onResponse(T response);
}
