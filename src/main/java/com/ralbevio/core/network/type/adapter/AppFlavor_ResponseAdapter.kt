/*
 * Reads and writes AppFlavor as a bare JSON string, using safeValueOf on the way in and rawValue
 * on the way out.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppFlavor

@StabilityInferred(parameters = 1)
object AppFlavor_ResponseAdapter: Adapter<AppFlavor> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AppFlavor {
        // The !! throws a NullPointerException if the server sends null here, so this adapter only
        // fits non-null positions.
        val rawValue = reader.nextString()!!
        return AppFlavor.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppFlavor
    ) {
        // Writes the rawValue text, which is the same string fromJson turns back into an
        // AppFlavor.
        writer.value(value.rawValue)
    }
}
