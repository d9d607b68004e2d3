// Part of the Braintree client stand-in (see BraintreeFragment): Venmo's flow, a switch to the Venmo app; without the
// app on the device the error listeners are told, as Braintree does.
package com.braintreepayments.api;

import com.braintreepayments.api.exceptions.AppSwitchNotAvailableException;
import com.braintreepayments.api.models.VenmoConfiguration;

public class Venmo {
    public static final int VENMO_REQUEST_CODE = 13488;

    public static void authorizeAccount(BraintreeFragment fragment, boolean vault, String profileId) {
        if (!VenmoConfiguration.isVenmoInstalled(fragment.getActivity())) {
            fragment.postError(new AppSwitchNotAvailableException("Venmo is not installed"));
        } else {
            fragment.postCancel(VENMO_REQUEST_CODE);
        }
    }
}
