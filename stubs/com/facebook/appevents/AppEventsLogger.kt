// Stand-in for the Facebook SDK's AppEventsLogger (its app-events analytics back end cannot be reached here):
// the events logged are kept in memory; nothing is sent.
package com.facebook.appevents

import android.content.Context

class AppEventsLogger private constructor() {
    fun logEvent(eventName: String) {
        loggedEvents.add(eventName)
    }

    companion object {
        /** The event names logged so far, in order. */
        @JvmStatic
        val loggedEvents: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()
    }
}
