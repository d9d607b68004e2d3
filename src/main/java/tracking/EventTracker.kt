package tracking

import analytics.AnalyticsTracker
import com.amplitude.core.events.BaseEvent
import javax.inject.Inject

/** Sends the screens' events to the app's analytics. */
class EventTracker @Inject constructor() {
    fun track(eventName: String, properties: Map<String, Any?> = emptyMap()) = AnalyticsTracker.trackEvent(eventName, properties)

    /** Sends an event built field by field ([TrackingEvent]). */
    fun track(event: BaseEvent) = AnalyticsTracker.track(event.eventType, event.eventProperties)

    fun flush() = AnalyticsTracker.flush()
}
