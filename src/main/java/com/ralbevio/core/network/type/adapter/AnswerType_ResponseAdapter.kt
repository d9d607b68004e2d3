/*
 * Reads and writes AnswerType as a bare JSON string, mapping between the enum and its rawValue
 * text.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AnswerType

@StabilityInferred(parameters = 1)
object AnswerType_ResponseAdapter: Adapter<AnswerType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AnswerType {
        // The !! means a JSON null here throws a NullPointerException. Any handling for a null
        // answer type has to happen before this adapter is used.
        val rawValue = reader.nextString()!!
        return AnswerType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AnswerType
    ) {
        // Writes rawValue, so a value written here is read back through the same safeValueOf
        // lookup.
        writer.value(value.rawValue)
    }
}
