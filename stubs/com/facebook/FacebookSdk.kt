// Stand-in for the Facebook SDK's entry point (its app-events analytics back end cannot be reached
// here): keeps whether app events would be logged automatically.
package com.facebook

object FacebookSdk {
    private var autoLogAppEvents = true

    @JvmStatic
    fun setAutoLogAppEventsEnabled(flag: Boolean) {
        autoLogAppEvents = flag
    }

    @JvmStatic
    fun getAutoLogAppEventsEnabled(): Boolean = autoLogAppEvents
}
