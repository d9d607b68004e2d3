package tracking

import analytics.AnalyticsTracker
import com.amplitude.core.events.BaseEvent

/** An analytics event built field by field ([BaseEvent.eventType], [BaseEvent.eventProperties]). */
typealias TrackingEvent = BaseEvent

/** Sends events built as [TrackingEvent]s through the app's [AnalyticsTracker]. */
object EventTracker {
    fun track(event: BaseEvent) = AnalyticsTracker.track(event.eventType, event.eventProperties)

    fun flush() = AnalyticsTracker.flush()
}

val eventTracker: EventTracker get() = EventTracker
