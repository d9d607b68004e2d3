package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EventType

import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object EventType_ResponseAdapter : a_2<EventType> {
  /**
   * The string read by nextString is mapped to EventType by safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): EventType =
      EventType.safeValueOf(
          reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EventType,
  ) {
    // Writes the rawValue string, not the enum name.
    writer.B(value.rawValue)
  }
}
