// Part of the Braintree client stand-in (see BraintreeFragment): the merchant's Venmo settings. Venmo is offered only
// with an access token and the Venmo app installed on the device.
package com.braintreepayments.api.models;

import android.content.Context;
import android.content.pm.PackageManager;

public class VenmoConfiguration {
    static final String VENMO_PACKAGE = "com.venmo";

    private final String accessToken;
    private final String merchantId;

    public VenmoConfiguration(String accessToken, String merchantId) {
        this.accessToken = accessToken == null ? "" : accessToken;
        this.merchantId = merchantId == null ? "" : merchantId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public boolean isAccessTokenValid() {
        return !accessToken.isEmpty();
    }

    public boolean isEnabled(Context context) {
        return isAccessTokenValid() && isVenmoInstalled(context);
    }

    public static boolean isVenmoInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(VENMO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
