/*
 * Converts DirectoryCategoryEnum values to and from JSON strings. fromJson reads a string token
 * and passes it to safeValueOf, and toJson writes the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DirectoryCategoryEnum

object DirectoryCategoryEnum_ResponseAdapter : Adapter<DirectoryCategoryEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectoryCategoryEnum {
        // The !! rejects a null string before the lookup, so safeValueOf always receives a
        // non-null raw value.
        val rawValue = reader.nextString()!!
        return DirectoryCategoryEnum.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectoryCategoryEnum) {
        // The rawValue is what goes into the JSON, not the Kotlin constant name.
        writer.value(value.rawValue)
    }
}
