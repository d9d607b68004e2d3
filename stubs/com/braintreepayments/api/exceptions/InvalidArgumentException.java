// Part of the Braintree client stand-in (see BraintreeFragment): an authorization that is not valid.
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
