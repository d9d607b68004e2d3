/*
 * Turns AppointmentCancellationReason into its JSON string form and back, passing the string
 * through safeValueOf when reading and writing rawValue when writing.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppointmentCancellationReason

@StabilityInferred(parameters = 1)
object AppointmentCancellationReason_ResponseAdapter: Adapter<AppointmentCancellationReason> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AppointmentCancellationReason {
        // A null token makes the !! throw a NullPointerException, so a missing cancellation reason
        // has to be dealt with before this adapter runs.
        val rawValue = reader.nextString()!!
        return AppointmentCancellationReason.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppointmentCancellationReason
    ) {
        // Only the raw string is written, with no field name, so the caller supplies the key for
        // the enclosing field.
        writer.value(value.rawValue)
    }
}
