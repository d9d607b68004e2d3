/*
 * Turns experiment flags into a JSON object string, writing true as "treatment" and false as
 * "control"; an empty map gives null.
 */
package com.ralbevio.grandrounds.extensions

import org.json.JSONObject

fun Map<String, Boolean>.toExperimentJsonString(): String? =
    if (isEmpty()) {
        null
    } else {
        JSONObject().apply {
            entries.forEach { (key, value) ->
                put(key, if (value) "treatment" else "control")
            }
        }.toString()
    }
