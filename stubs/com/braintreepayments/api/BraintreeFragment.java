// Stand-in for Braintree's client SDK (BraintreeFragment), a payment service that is not served here.
// It keeps the tokenization key it is made with and hands each configuration listener a configuration
// made from that key on the main thread; nothing reaches Braintree's gateway.
package com.braintreepayments.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.ConfigurationListener;
import com.braintreepayments.api.models.Configuration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BraintreeFragment {
    private final Activity activity;
    private final Configuration configuration;
    private final List<ConfigurationListener> listeners = new CopyOnWriteArrayList<>();
    private final List<com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener> nonceListeners = new CopyOnWriteArrayList<>();

    private BraintreeFragment(Activity activity, String authorization) {
        this.activity = activity;
        this.configuration = new Configuration(authorization);
    }

    /** A tokenization key reads "environment_merchant"; anything else is not a valid authorization. */
    public static BraintreeFragment newInstance(Activity activity, String authorization) throws InvalidArgumentException {
        if (authorization == null || !authorization.matches("[a-z]+_[A-Za-z0-9_]+")) {
            throw new InvalidArgumentException("Tokenization Key or client token was invalid.");
        }
        return new BraintreeFragment(activity, authorization);
    }

    public void addListener(ConfigurationListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener) && !activity.isDestroyed()) listener.onConfigurationFetched(configuration);
        });
    }

    /** No payment method is tokenized through this stand-in, so a nonce listener is kept but never told. */
    public void addListener(com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener listener) {
        nonceListeners.add(listener);
    }

    public void removeListener(ConfigurationListener listener) {
        listeners.remove(listener);
    }

    Configuration getConfiguration() {
        return configuration;
    }
}
