/*
 * Converts the PromptType enum to and from its JSON string form: writing emits rawValue, and
 * reading hands the string to PromptType.safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PromptType

object PromptType_ResponseAdapter : Adapter<PromptType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromptType {
        // A JSON null fails the !! with NullPointerException before safeValueOf is reached.
        val rawValue = reader.nextString()!!
        return PromptType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromptType) {
        writer.value(value.rawValue)
    }
}
