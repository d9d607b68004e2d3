/*
 * Handles the AssessmentAction GraphQL enum as a JSON string, turning incoming text into a value
 * through safeValueOf and writing a value back out as its rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AssessmentAction

object AssessmentAction_ResponseAdapter : Adapter<AssessmentAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssessmentAction {
        // The !! rejects a null string token with a NullPointerException.
        val rawValue = reader.nextString()!!
        return AssessmentAction.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AssessmentAction,
    ) {
        writer.value(value.rawValue)
    }
}
