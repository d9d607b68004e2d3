package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IHIdentifierSystem
import l2.a_2
import l2.r

public object IHIdentifierSystem_ResponseAdapter : a_2<IHIdentifierSystem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): IHIdentifierSystem {
    // The raw value is read, then safeValueOf maps it to IHIdentifierSystem.
    val rawValue = reader.nextString()!!
    return IHIdentifierSystem.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: IHIdentifierSystem,
  ) {
    // This writes rawValue, matching what fromJson reads.
    writer.B(value.rawValue)
  }
}
