// Stand-in for Google Analytics v2's Tracker: keeps the events it is sent in memory (nothing leaves the device).
package com.google.analytics.tracking.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Tracker {
    /** The events sent so far: category, action, label and value, each as text. */
    public final List<String[]> sent = new CopyOnWriteArrayList<>();

    public void sendEvent(String category, String action, String label, Long value) {
        sent.add(new String[]{category, action, label, String.valueOf(value)});
    }
}
