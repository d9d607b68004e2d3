/*
 * Translates the AppointmentTypeShortName enum to and from JSON: incoming strings are resolved
 * with safeValueOf, and outgoing values are written as their rawValue string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppointmentTypeShortName

object AppointmentTypeShortName_ResponseAdapter : Adapter<AppointmentTypeShortName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentTypeShortName {
        // If nextString yields null, !! throws a NullPointerException rather than handing null to
        // safeValueOf.
        val rawValue = reader.nextString()!!
        return AppointmentTypeShortName.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AppointmentTypeShortName,
    ) {
        writer.value(value.rawValue)
    }
}
