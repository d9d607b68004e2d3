package analytics

import com.amplitude.core.events.BaseEvent

/** An event of the conversation's modals (its type and properties are set where it is sent). */
class AnalyticsEvent3 : BaseEvent()
