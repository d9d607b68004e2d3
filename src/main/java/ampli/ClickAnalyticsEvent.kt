package ampli

import com.amplitude.core.events.BaseEvent

/** A click on the home (its type and properties are set where it is sent). */
class ClickAnalyticsEvent : BaseEvent()
