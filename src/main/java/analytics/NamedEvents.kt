package analytics

import com.amplitude.core.events.BaseEvent

/** An event its caller names ([eventName], also set as [label]) and fills before tracking it. */
open class NamedEvent : BaseEvent() {
    var eventName: String
        get() = eventType
        set(value) {
            eventType = value
        }

    var label: String
        get() = eventType
        set(value) {
            eventType = value
        }
}

class ViewEvent : NamedEvent()

class ClickEvent : NamedEvent()

class ScreenViewEvent : NamedEvent()

/** The app's [Ampli], for code outside the dependency graph. */
object AnalyticsHolder {
    val instance: Ampli get() = Analytics.ampli
}
