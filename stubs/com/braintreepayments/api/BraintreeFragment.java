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

    private final List<com.braintreepayments.api.interfaces.BraintreeErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<com.braintreepayments.api.interfaces.BraintreeCancelListener> cancelListeners = new CopyOnWriteArrayList<>();

    /** As Braintree's fragment does once attached, an activity that implements a listener is told of its events. */
    private BraintreeFragment(Activity activity, String authorization) {
        this.activity = activity;
        this.configuration = new Configuration(authorization);
        if (activity instanceof com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener) {
            nonceListeners.add((com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener) activity);
        }
        if (activity instanceof com.braintreepayments.api.interfaces.BraintreeErrorListener) {
            errorListeners.add((com.braintreepayments.api.interfaces.BraintreeErrorListener) activity);
        }
        if (activity instanceof com.braintreepayments.api.interfaces.BraintreeCancelListener) {
            cancelListeners.add((com.braintreepayments.api.interfaces.BraintreeCancelListener) activity);
        }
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

    /** Told of each card tokenized through this fragment (Card.tokenize). */
    public void addListener(com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener listener) {
        nonceListeners.add(listener);
    }

    Activity getActivity() {
        return activity;
    }

    /** The listeners are told on the main thread, after the call that started the flow returns, as Braintree does. */
    void postNonce(com.braintreepayments.api.models.PaymentMethodNonce nonce) {
        post(() -> {
            for (com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener l : nonceListeners) l.onPaymentMethodNonceCreated(nonce);
        });
    }

    void postError(Exception error) {
        post(() -> {
            for (com.braintreepayments.api.interfaces.BraintreeErrorListener l : errorListeners) l.onError(error);
        });
    }

    void postCancel(int requestCode) {
        post(() -> {
            for (com.braintreepayments.api.interfaces.BraintreeCancelListener l : cancelListeners) l.onCancel(requestCode);
        });
    }

    private void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isDestroyed()) event.run();
        });
    }

    public void removeListener(ConfigurationListener listener) {
        listeners.remove(listener);
    }

    Configuration getConfiguration() {
        return configuration;
    }
}
