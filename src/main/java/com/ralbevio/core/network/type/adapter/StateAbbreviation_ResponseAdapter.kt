package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.StateAbbreviation
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

public object StateAbbreviation_ResponseAdapter : Adapter<StateAbbreviation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StateAbbreviation = StateAbbreviation.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StateAbbreviation,
  ) {
    // Serializes rawValue rather than the constant name, so the JSON holds the enum's raw string
    // form.
    writer.B(value.rawValue)
  }
}
