package tracking

import analytics.AnalyticsTracker
import javax.inject.Inject

/** Sends the screens' events to the app's analytics. */
class EventTracker @Inject constructor() {
    fun track(eventName: String, properties: Map<String, Any?> = emptyMap()) = AnalyticsTracker.trackEvent(eventName, properties)
}
