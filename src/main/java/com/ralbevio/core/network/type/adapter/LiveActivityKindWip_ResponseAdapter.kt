package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.LiveActivityKindWip
import l2.a_2
import l2.r

public object LiveActivityKindWip_ResponseAdapter : a_2<LiveActivityKindWip> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): LiveActivityKindWip {
    val rawValue = reader.nextString()!!
    // The raw string is mapped through safeValueOf, and toJson writes value.rawValue, so the
    // string form is what crosses the wire in both directions.
    return LiveActivityKindWip.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: LiveActivityKindWip,
  ) {
    writer.B(value.rawValue)
  }
}
