package com.solrador.android.patient.preferences;

import android.content.Context;

import com.solrador.android.patient.data.store.DataStoreHelper;

/**
 * The first generation's settings as its push service reads them (written from its caller, GcmIntentService), kept by
 * the app's DataStoreHelper: the pushes handled already and the visit under way.
 */
public class AppPreferences {
    private final DataStoreHelper store;

    private AppPreferences(DataStoreHelper store) {
        this.store = store;
    }

    public static AppPreferences get(Context context) {
        return new AppPreferences(new DataStoreHelper(context.getApplicationContext()));
    }

    /** Whether the push sent at [timestamp] was handled already; the first ask marks it handled. */
    public boolean isProcessed(double timestamp) {
        return store.isNotificationProcessed(timestamp);
    }

    /** The visit under way (its call id), 0 when none. */
    public int currentCallId() {
        return store.getActiveVisitId();
    }

    public DataStoreHelper getStore() {
        return store;
    }
}
