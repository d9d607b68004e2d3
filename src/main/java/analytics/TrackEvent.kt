package analytics

import org.json.JSONObject

/** Sends the named event with its properties (none when null) through [AnalyticsTracker]. */
fun trackEvent(eventName: String, properties: JSONObject?) =
    if (properties == null) AnalyticsTracker.trackEvent(eventName, null as Map<String, Any?>?)
    else AnalyticsTracker.trackEvent(eventName, properties)
