package core.common.android.app.util

import org.json.JSONObject

/** Adds [key] with [value] to an analytics event's [properties] (a null value is left out). */
fun putProperty(properties: JSONObject, key: String, value: Any?) {
    if (value != null) properties.put(key, value)
}
