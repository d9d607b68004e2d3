package tracking

import analytics.AnalyticsTracker
import com.amplitude.core.events.BaseEvent
import javax.inject.Inject

/** An analytics event built field by field ([BaseEvent.eventType], [BaseEvent.eventProperties]). */
typealias TrackingEvent = BaseEvent

/** Sends the screens' events (by name, or built as [TrackingEvent]s) to the app's [AnalyticsTracker]. */
class EventTracker @Inject constructor() {
    fun track(eventName: String, properties: Map<String, Any?> = emptyMap()) = AnalyticsTracker.trackEvent(eventName, properties)

    fun track(event: BaseEvent) = AnalyticsTracker.track(event.eventType, event.eventProperties)

    fun flush() = AnalyticsTracker.flush()
}

val eventTracker: EventTracker = EventTracker()
