/*
 * Converts AppointmentSchedulingMethod to and from its JSON string, looking the text up with
 * safeValueOf when reading and writing rawValue when writing.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppointmentSchedulingMethod

@StabilityInferred(parameters = 1)
object AppointmentSchedulingMethod_ResponseAdapter: Adapter<AppointmentSchedulingMethod> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AppointmentSchedulingMethod {
        // Because of the !!, a JSON null here raises a NullPointerException instead of producing a
        // scheduling method. Nullable fields must therefore be handled before this call.
        val rawValue = reader.nextString()!!
        return AppointmentSchedulingMethod.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppointmentSchedulingMethod
    ) {
        // Writes rawValue as a bare string value, and the caller is responsible for the
        // surrounding key or array.
        writer.value(value.rawValue)
    }
}
