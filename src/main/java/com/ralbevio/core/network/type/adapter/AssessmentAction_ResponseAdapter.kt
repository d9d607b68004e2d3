package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AssessmentAction
import l2.a_2
import l2.r

object AssessmentAction_ResponseAdapter : a_2<AssessmentAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): AssessmentAction {
        // The !! throws NullPointerException on a null string; unknown text goes to safeValueOf.
        val rawValue = reader.nextString()!!
        return AssessmentAction.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        `value`: AssessmentAction,
    ) {
        // Emits rawValue rather than the constant name.
        writer.B(value.rawValue)
    }
}
