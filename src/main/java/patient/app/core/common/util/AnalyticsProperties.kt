package patient.app.core.common.util

import org.json.JSONObject

/** Adds values to the properties of an analytics event (the visit screens' events). */
object AnalyticsProperties {
    @JvmStatic
    fun addProperty(properties: JSONObject, key: String, value: Any?): JSONObject = properties.put(key, value)
}
