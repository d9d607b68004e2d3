package com.solrador.android.patient.misc;

import android.app.Activity;

import com.solrador.android.patient.base.FlowApi;
import com.solrador.android.patient.data.SessionManager;
import com.solrador.android.patient.tracking.ApiCallback;

/**
 * The first generation's session loading: the agreements' addresses (the app config's
 * terms address among them) and the member's consent are read again onto the session, then the screen goes on.
 */
public class DataLoader {

    /** What runs once the session is loaded (the screens name it onLoaded or onSessionReady); not when loading fails. */
    public abstract static class SessionCallback {
        public void onLoaded() {
            onSessionReady();
        }

        public void onSessionReady() {
        }
    }

    public static void loadSession(Activity activity, SessionManager session, FlowApi api, final SessionCallback callback) {
        api.loadAgreements(session, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean loaded) {
                callback.onLoaded();
            }
        });
    }
}
