// Stand-in for Google Analytics v2's EasyTracker (the analytics back end is served by no registry and cannot be
// reached): one tracker for the app.
package com.google.analytics.tracking.android;

public final class EasyTracker {
    private static final Tracker TRACKER = new Tracker();

    private EasyTracker() {
    }

    public static Tracker getTracker() {
        return TRACKER;
    }
}
