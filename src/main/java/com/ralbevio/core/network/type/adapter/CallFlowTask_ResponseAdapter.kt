/*
 * Converts the CallFlowTask enum to and from the single JSON string that represents it in Apollo
 * GraphQL traffic.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CallFlowTask

public object CallFlowTask_ResponseAdapter : Adapter<CallFlowTask> {
    /**
     * The string is mapped through CallFlowTask.safeValueOf, and the !! throws if nextString
     * returns null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CallFlowTask = CallFlowTask.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CallFlowTask,
    ) {
        // Only the bare rawValue is written, because the caller has already written the field
        // name.
        writer.value(value.rawValue)
    }
}
