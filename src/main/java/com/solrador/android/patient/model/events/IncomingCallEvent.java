/*
 * Carries an incoming call's Bundle payload and, optionally, a ProviderBio. The three constructors
 * set neither, the payload only, or both, and any field left unset stays null.
 */
package com.solrador.android.patient.model.events;

import android.os.Bundle;

import com.solrador.android.patient.model.ProviderBio;

public class IncomingCallEvent {
    private Bundle mPayload;
    private ProviderBio mProviderBio;

    public Bundle getExtras() {
        return mPayload;
    }

    public IncomingCallEvent() {

    }

    public IncomingCallEvent(Bundle payload) {
        mPayload = payload;
    }

    public IncomingCallEvent(Bundle extras, ProviderBio providerBio) {
        mPayload = extras;
        mProviderBio = providerBio;
    }

    public ProviderBio getProviderBio() {
        return mProviderBio;
    }
}
