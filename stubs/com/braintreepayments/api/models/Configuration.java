// Part of the Braintree client stand-in (see BraintreeFragment): the merchant's configuration, here only
// the environment its tokenization key names (and no Venmo settings).
package com.braintreepayments.api.models;

public class Configuration {
    private final String environment;

    public Configuration(String authorization) {
        environment = authorization.substring(0, authorization.indexOf('_'));
    }

    public String getEnvironment() {
        return environment;
    }

    /** The merchant's Venmo settings: none reach this stand-in (no gateway), so Venmo has no access token. */
    public VenmoConfiguration getPayWithVenmo() {
        return new VenmoConfiguration(null, null);
    }
}
