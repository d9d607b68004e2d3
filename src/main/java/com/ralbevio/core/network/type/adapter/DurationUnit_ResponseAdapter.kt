package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DurationUnit
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object DurationUnit_ResponseAdapter : a_2<DurationUnit> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      DurationUnit = DurationUnit.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: DurationUnit,
  ) {
    // Writes the bare rawValue string, the same form fromJson reads back through safeValueOf.
    writer.B(value.rawValue)
  }
}
