package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SexualOrientation
import l2.a_2
import l2.r

public object SexualOrientation_ResponseAdapter : a_2<SexualOrientation> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: r): SexualOrientation {
    // The string read here becomes a SexualOrientation only through safeValueOf.
    val rawValue = reader.nextString()!!
    return SexualOrientation.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: r, value: SexualOrientation) {
    // Writes rawValue as a plain string, the same form fromJson reads.
    writer.B(value.rawValue)
  }
}
