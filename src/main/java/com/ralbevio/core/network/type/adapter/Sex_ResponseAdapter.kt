package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.Sex
import l2.a_2
import l2.r

public object Sex_ResponseAdapter : a_2<Sex> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: r): Sex {
    // The string read here becomes a Sex only through safeValueOf.
    val rawValue = reader.nextString()!!
    return Sex.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: r, value: Sex) {
    // Emits rawValue as a plain string, matching the string that fromJson reads.
    writer.B(value.rawValue)
  }
}
