/*
 * Converts AppCombinationMode between its enum form and the JSON string the server uses, in both
 * directions, through its rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppCombinationMode

@StabilityInferred(parameters = 1)
object AppCombinationMode_ResponseAdapter: Adapter<AppCombinationMode> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AppCombinationMode {
        // nextString consumes the string token. The !! makes a JSON null fail here with a
        // NullPointerException instead of returning a value.
        val rawValue = reader.nextString()!!
        return AppCombinationMode.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppCombinationMode
    ) {
        // Emits rawValue as a bare JSON string. The enclosing field name or array is the caller's
        // responsibility.
        writer.value(value.rawValue)
    }
}
