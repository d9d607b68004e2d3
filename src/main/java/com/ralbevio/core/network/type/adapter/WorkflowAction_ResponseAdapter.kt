package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WorkflowAction
import l2.a_2
import l2.r

/**
 * The raw string is mapped with safeValueOf on read, and rawValue is written back out. Changing
 * either side alone breaks the round trip.
 */
object WorkflowAction_ResponseAdapter : a_2<WorkflowAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): WorkflowAction {
        val rawValue = reader.nextString()!!
        return WorkflowAction.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        `value`: WorkflowAction,
    ) {
        writer.B(value.rawValue)
    }
}
