package analytics

import com.amplitude.core.events.BaseEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * An analytics event named [eventName] whose properties are its subclass's fields, under their
 * `@SerializedName` names.
 */
open class AnalyticsEvent2(val eventName: String = "") : BaseEvent() {
    init {
        eventType = eventName
    }

    /** The subclass's fields as event properties (nulls left out). */
    val properties: Map<String, Any?>
        get() = gson.fromJson(gson.toJsonTree(this).also {
            it.asJsonObject.remove("eventName")
            it.asJsonObject.remove("eventType")
            it.asJsonObject.remove("eventProperties")
            it.asJsonObject.remove("userId")
            it.asJsonObject.remove("deviceId")
        }, mapType)

    /** Tracks this event through the app's [Ampli]. */
    fun emitEvent() = Analytics.ampli.track(this)

    private companion object {
        val gson = Gson()
        val mapType = object : TypeToken<Map<String, Any?>>() {}.type
    }
}
