// Stand-in for Amazon Device Messaging's message handler base (served by no registry): the app's handler
// service gets each intent that its receiver (ADMMessageReceiver) or a test hands it, on the worker thread,
// dispatched by action to the callbacks the app overrides.
package com.amazon.device.messaging;

import android.app.IntentService;
import android.content.Intent;

public abstract class ADMMessageHandlerBase extends IntentService {
    public static final String ACTION_RECEIVE = "com.amazon.device.messaging.intent.RECEIVE";
    public static final String ACTION_REGISTRATION = "com.amazon.device.messaging.intent.REGISTRATION";

    protected ADMMessageHandlerBase(String name) {
        super(name);
    }

    protected abstract void onMessage(Intent intent);

    protected abstract void onRegistered(String registrationId);

    protected abstract void onUnregistered(String registrationId);

    protected abstract void onRegistrationError(String error);

    @Override
    protected final void onHandleIntent(Intent intent) {
        if (intent == null) return;
        if (ACTION_RECEIVE.equals(intent.getAction())) {
            onMessage(intent);
        } else if (ACTION_REGISTRATION.equals(intent.getAction())) {
            if (intent.hasExtra("error")) onRegistrationError(intent.getStringExtra("error"));
            else if (intent.hasExtra("unregistered")) onUnregistered(intent.getStringExtra("unregistered"));
            else onRegistered(intent.getStringExtra("registration_id"));
        }
    }
}
