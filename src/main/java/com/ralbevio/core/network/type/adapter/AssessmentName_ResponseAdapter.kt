package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AssessmentName
import l2.a_2
import l2.r

object AssessmentName_ResponseAdapter : a_2<AssessmentName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): AssessmentName {
        // Null input throws NullPointerException at the !!; safeValueOf handles unknown strings.
        val rawValue = reader.nextString()!!
        return AssessmentName.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        `value`: AssessmentName,
    ) {
        // Sends rawValue so the server's spelling is preserved.
        writer.B(value.rawValue)
    }
}
