/*
 * Maps PHQDiagnosticStatus to and from its JSON string form: fromJson passes the raw string to
 * safeValueOf, and toJson writes the constant's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PHQDiagnosticStatus

object PHQDiagnosticStatus_ResponseAdapter : Adapter<PHQDiagnosticStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PHQDiagnosticStatus {
        // A JSON null makes nextString return null, and the !! then throws instead of producing a
        // value.
        val rawValue = reader.nextString()!!
        return PHQDiagnosticStatus.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PHQDiagnosticStatus
    ) {
        writer.value(value.rawValue)
    }
}
