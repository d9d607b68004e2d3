/*
 * Writes an AnalyticsEventMetadataInput as a key/value pair of strings for a request, and rejects
 * any attempt to parse it from JSON.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AnalyticsEventMetadataInput

@StabilityInferred(parameters = 1)
object AnalyticsEventMetadataInput_InputAdapter: Adapter<AnalyticsEventMetadataInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AnalyticsEventMetadataInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AnalyticsEventMetadataInput
    ) {
        // Unlike the optional-field adapters, this one writes both entries every time, because
        // StringAdapter takes a non-null String. Both properties therefore have to be present on
        // every instance.
        writer.name("key")
        val key = value.key
        StringAdapter.toJson(writer, customScalarAdapters, key)
        writer.name("value")
        // The local name only avoids confusion with the value parameter of toJson. What goes on
        // the wire is still under the key "value".
        val metadataValue = value.value
        StringAdapter.toJson(writer, customScalarAdapters, metadataValue)
    }
}
