package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PHQDiagnosticStatus
import l2.a_2
import l2.r

/**
 * Serialized as a string: fromJson passes the read value to safeValueOf, and toJson writes the
 * enum's rawValue.
 */
object PHQDiagnosticStatus_ResponseAdapter : a_2<PHQDiagnosticStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): PHQDiagnosticStatus {
        val rawValue = reader.nextString()!!
        return PHQDiagnosticStatus.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        value: PHQDiagnosticStatus
    ) {
        writer.B(value.rawValue)
    }
}
