/*
 * Maps AppBrandingType to and from a JSON string, using the enum's rawValue for output and
 * safeValueOf for input.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppBrandingType

@StabilityInferred(parameters = 1)
object AppBrandingType_ResponseAdapter: Adapter<AppBrandingType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AppBrandingType {
        // A JSON null token makes the !! throw a NullPointerException, so nullable positions need
        // to be handled before this call.
        val rawValue = reader.nextString()!!
        return AppBrandingType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppBrandingType
    ) {
        // Writes a string value with no key, so the caller has to have written the field name or
        // be inside an array.
        writer.value(value.rawValue)
    }
}
