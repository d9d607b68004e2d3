/*
 * Reads and writes the AppointmentStatus GraphQL enum as a plain JSON string, resolving incoming
 * text through safeValueOf and emitting rawValue on output.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppointmentStatus

object AppointmentStatus_ResponseAdapter : Adapter<AppointmentStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentStatus {
        // The !! makes a null string token fail at once with a NullPointerException.
        val rawValue = reader.nextString()!!
        return AppointmentStatus.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AppointmentStatus,
    ) {
        writer.value(value.rawValue)
    }
}
