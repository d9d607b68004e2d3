package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IncludedAt
import l2.a_2
import l2.r

public object IncludedAt_ResponseAdapter : a_2<IncludedAt> {
  /**
   * The raw value read here is passed straight to IncludedAt.safeValueOf, the mirror of toJson
   * writing rawValue.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      IncludedAt = reader.nextString()!!.let {
      IncludedAt.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [r] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [IncludedAt]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: IncludedAt,
  ) {
    writer.B(value.rawValue)
  }
}
