// Stand-in for Braintree's DataCollector (device data for fraud checks): answers a device-data JSON with
// a correlation id made here. Part of the Braintree client stand-in (see BraintreeFragment).
package com.braintreepayments.api;

import com.braintreepayments.api.interfaces.BraintreeResponseListener;

import java.util.UUID;

public class DataCollector {
    public static void collectDeviceData(BraintreeFragment fragment, BraintreeResponseListener<String> listener) {
        if (fragment == null) {
            listener.onResponse(null);
            return;
        }
        listener.onResponse("{\"correlation_id\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}");
    }
}
