package com.solrador.android.patient.tracking;

import android.content.Context;
import android.util.Log;

/**
 * Records which screens and screen events the member saw. The analytics back end cannot be had,
 * so each record goes to the log under the tag "ScreenTracker".
 */
public final class ScreenTracker {
    private static final String TAG = "ScreenTracker";

    private ScreenTracker() {
    }

    public static void trackScreen(Context context, String screenName) {
        Log.d(TAG, "screen: " + screenName);
    }

    /** The screen named by the activity itself. */
    public static void trackView(Context context) {
        trackScreen(context, context.getClass().getSimpleName());
    }

    public static void track(Context context) {
        trackView(context);
    }

    public static void logEvent(Context context, String eventName) {
        Log.d(TAG, "event: " + eventName);
    }
}
