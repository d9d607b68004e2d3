/*
 * Converts the AnalyticsEventType enum to and from the plain JSON string that carries it, in both
 * directions.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AnalyticsEventType

@StabilityInferred(parameters = 1)
object AnalyticsEventType_ResponseAdapter: Adapter<AnalyticsEventType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AnalyticsEventType {
        // The !! turns a JSON null at this position into a NullPointerException, so this adapter
        // must only be called for a non-null value.
        val rawValue = reader.nextString()!!
        return AnalyticsEventType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AnalyticsEventType
    ) {
        // Writes the enum's rawValue string, which is the same text fromJson passes to
        // safeValueOf.
        writer.value(value.rawValue)
    }
}
