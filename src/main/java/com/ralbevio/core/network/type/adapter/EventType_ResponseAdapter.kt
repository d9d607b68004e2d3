/*
 * Reads and writes EventType as a single JSON string: toJson emits its rawValue, and fromJson
 * passes the read string to safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EventType

@StabilityInferred(parameters = 1)
public object EventType_ResponseAdapter : Adapter<EventType> {
  /**
   * The string read by nextString is mapped to EventType by safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventType =
      EventType.safeValueOf(
          reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventType,
  ) {
    // Nothing else is written, so this adapter fills exactly one value slot, such as the value
    // after a key the caller has already named.
    writer.value(value.rawValue)
  }
}
