/*
 * Converts WorkflowAction enum values to and from JSON strings. fromJson reads a string token and
 * maps it through safeValueOf, and toJson writes the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WorkflowAction

object WorkflowAction_ResponseAdapter : Adapter<WorkflowAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkflowAction {
        val rawValue = reader.nextString()!!
        return WorkflowAction.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WorkflowAction,
    ) {
        writer.value(value.rawValue)
    }
}
