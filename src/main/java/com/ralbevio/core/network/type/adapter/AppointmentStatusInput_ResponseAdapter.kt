/*
 * Converts the AppointmentStatusInput enum between its GraphQL JSON string and the Kotlin value:
 * fromJson hands the next string to safeValueOf, and toJson writes rawValue back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppointmentStatusInput

object AppointmentStatusInput_ResponseAdapter : Adapter<AppointmentStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentStatusInput {
        // A null from nextString fails here with a NullPointerException before safeValueOf is
        // reached.
        val rawValue = reader.nextString()!!
        return AppointmentStatusInput.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AppointmentStatusInput,
    ) {
        writer.value(value.rawValue)
    }
}
