// Part of the Braintree client stand-in (see BraintreeFragment): a PayPal request (no amount: a billing agreement).
package com.braintreepayments.api.models;

public class PayPalRequest {
    private String localeCode;
    private String displayName;

    public PayPalRequest localeCode(String localeCode) {
        this.localeCode = localeCode;
        return this;
    }

    public PayPalRequest displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getLocaleCode() {
        return localeCode;
    }

    public String getDisplayName() {
        return displayName;
    }
}
