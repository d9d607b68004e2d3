/*
 * Sends named events and user properties to one Amplitude client held in a private field that init
 * sets; until then, every call that would reach Amplitude does nothing. Every track, trackEvent,
 * logEvent and similar overload ends in track(eventName, Map), which is where the
 * isTrackingDisabled check sits. JSONObject properties are turned into a map first, and typed
 * AnalyticsEvent2 events supply their name and reflected properties. setUser and setProperty check
 * the same flag, while isUserLoggedIn is only stored here.
 */
package analytics

import com.amplitude.android.Amplitude
import org.json.JSONObject

/**
 * Sends the app's named analytics events to Amplitude. Nothing is sent before [init], or while
 * tracking is disabled.
 */
object AnalyticsTracker {
    /**
     * Every Amplitude call goes through this; it is null until init, so each ?. call is skipped
     * before then.
     */
    private var amplitude: Amplitude? = null

    val isInitialized: Boolean get() = amplitude != null
    var isUserLoggedIn: Boolean = false
    var isTrackingDisabled: Boolean = false

    fun init(client: Amplitude) {
        amplitude = client
    }

    fun track(eventName: String, properties: Map<String, Any?>?) {
        // This is the single gate for all event overloads, since each of them funnels into this
        // method.
        if (isTrackingDisabled) return
        amplitude?.track(eventName, properties)
    }

    /** Tracks a typed event; [flush] sends it at once. */
    fun track(event: AnalyticsEvent2, flush: Boolean = false) {
        // The event is serialized again on every call to build its properties.
        track(event.eventName, event.properties)
        if (flush) flush()
    }

    fun logEvent(event: AnalyticsEvent2, flush: Boolean = false) = track(event, flush)

    fun track(eventName: String, properties: JSONObject) = logEvent(eventName, properties)
    fun trackEvent(eventName: String, properties: Map<String, Any?>?) = track(eventName, properties)
    fun trackEvent(eventName: String, properties: JSONObject) = logEvent(eventName, properties)
    fun logEvent(eventName: String, properties: Map<String, Any?>?) = track(eventName, properties)
    /**
     * Each top-level key is copied with opt, so {"a":1} becomes mapOf("a" to 1); nested objects
     * stay JSONObject values.
     */
    fun logEvent(eventName: String, properties: JSONObject) =
        track(eventName, properties.keys().asSequence().associateWith { properties.opt(it) })
    fun mark(eventName: String, properties: Map<String, Any?>?) = track(eventName, properties)
    fun trackAction(eventName: String, properties: Map<String, Any?>?) = track(eventName, properties)
    fun trackError(eventName: String, properties: Map<String, Any?>?) = track(eventName, properties)
    fun trackEventWithMap(eventName: String, properties: Map<String, Any?>) = track(eventName, properties)
    fun trackMapEvent(eventName: String, properties: Map<String, Any?>) = track(eventName, properties)
    fun trackEventWithProperties(eventName: String, properties: Map<String, Any?>?) = track(eventName, properties)

    fun flush() {
        amplitude?.flush()
    }

    /** The id analytics knows a member by. */
    fun trackingId(userId: String): String = userId

    /**
     * Called before init, this keeps nothing, so the id must be set again afterwards.
     */
    fun setUser(name: String, trackingId: String) {
        if (isTrackingDisabled) return
        amplitude?.setUserId(trackingId)
        amplitude?.setUserProperty("name", name)
    }

    fun setDeviceId(deviceId: String) {
        amplitude?.setDeviceId(deviceId)
    }

    fun setProperty(key: String, value: Any?) {
        if (isTrackingDisabled) return
        amplitude?.setUserProperty(key, value)
    }

    /** Sets the campaign (UTM) parameters of the link that opened the app as the member's properties. */
    fun updateUtmProperties() {
        // Each UTM pair goes through setProperty, so it is dropped while tracking is disabled.
        utm.UtmParameters.current.forEach { (key, value) -> setProperty(key, value) }
    }
}
