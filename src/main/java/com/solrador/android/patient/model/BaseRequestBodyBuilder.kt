/*
 * Turns a key-value map into a JSON request body with a UTF-8 JSON media type, serializing through
 * New Relic's JSONObject instrumentation.
 */
package com.solrador.android.patient.model

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

@Instrumented
class BaseRequestBodyBuilder(val map: Map<String, Any>) {
    fun build(): RequestBody {
        val body =  RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSONObjectInstrumentation.toString(JSONObject(map)))
        return body
    }
}
