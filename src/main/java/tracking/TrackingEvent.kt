package tracking

import com.amplitude.core.events.BaseEvent

/** An analytics event built field by field ([BaseEvent.eventType], [BaseEvent.eventProperties]). */
typealias TrackingEvent = BaseEvent

/** The tracker that screens without injection send their [TrackingEvent]s through. */
val eventTracker: EventTracker = EventTracker()
