// Part of the Braintree client stand-in (see BraintreeFragment): the app a flow switches to is not on the device.
package com.braintreepayments.api.exceptions;

public class AppSwitchNotAvailableException extends Exception {
    public AppSwitchNotAvailableException(String message) {
        super(message);
    }
}
