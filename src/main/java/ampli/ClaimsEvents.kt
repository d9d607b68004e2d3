package ampli

import com.amplitude.core.events.BaseEvent

/** The claims feed was viewed (its type and properties are set where it is sent). */
class FeedViewEvent : BaseEvent()

/** The claims feed's filters were applied or cleared. */
class FilterEvent : BaseEvent()
