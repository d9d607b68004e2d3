// Stand-in for the Amplitude analytics SDK's client (com.amplitude.android.Amplitude), which the
// registry does not serve. It sends nothing: tracked events wait in a queue that flush() moves to
// `sent`, so the app's analytics calls run and can be read back.
package com.amplitude.android

import com.amplitude.core.events.BaseEvent

class Amplitude(val apiKey: String) {
    private val queue = mutableListOf<BaseEvent>()
    val sent = mutableListOf<BaseEvent>()
    var userId: String? = null
        private set
    var deviceId: String? = null
        private set
    val userProperties = mutableMapOf<String, Any?>()

    @Synchronized
    fun track(event: BaseEvent): Amplitude {
        event.userId = event.userId ?: userId
        event.deviceId = event.deviceId ?: deviceId
        queue.add(event)
        return this
    }

    fun track(eventType: String, eventProperties: Map<String, Any?>? = null): Amplitude =
        track(BaseEvent().also { it.eventType = eventType; it.eventProperties = eventProperties?.toMutableMap() })

    @Synchronized
    fun flush() {
        sent.addAll(queue)
        queue.clear()
    }

    @Synchronized
    fun pending(): List<BaseEvent> = queue.toList()

    fun setUserId(userId: String?): Amplitude = apply { this.userId = userId }
    fun setDeviceId(deviceId: String): Amplitude = apply { this.deviceId = deviceId }
    fun setUserProperty(key: String, value: Any?): Amplitude = apply { userProperties[key] = value }
}
