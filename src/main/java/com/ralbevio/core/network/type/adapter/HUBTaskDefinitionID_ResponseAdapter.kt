package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HUBTaskDefinitionID
import l2.a_2
import l2.r

public object HUBTaskDefinitionID_ResponseAdapter : a_2<HUBTaskDefinitionID> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      HUBTaskDefinitionID {
    // Conversion of the read string is left to safeValueOf.
    val rawValue = reader.nextString()!!
    return HUBTaskDefinitionID.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: HUBTaskDefinitionID,
  ) {
    // Writes rawValue, the same string form fromJson reads.
    writer.B(value.rawValue)
  }
}
