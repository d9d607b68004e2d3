/*
 * Converts DiagnosticStatus values to and from JSON strings. fromJson reads a string and maps it
 * through safeValueOf, and toJson writes rawValue back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DiagnosticStatus

object DiagnosticStatus_ResponseAdapter : Adapter<DiagnosticStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiagnosticStatus {
        // A null result from nextString fails here with a NullPointerException, so only non-null
        // raw values ever reach safeValueOf.
        val rawValue = reader.nextString()!!
        return DiagnosticStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiagnosticStatus) {
        writer.value(value.rawValue)
    }
}
