// Stand-in for the Amplitude analytics SDK's event type (com.amplitude.core.events.BaseEvent),
// which the registry does not serve: an event's type and properties.
package com.amplitude.core.events

open class BaseEvent {
    open var eventType: String = ""
    var eventProperties: MutableMap<String, Any?>? = null
    var userId: String? = null
    var deviceId: String? = null
}
