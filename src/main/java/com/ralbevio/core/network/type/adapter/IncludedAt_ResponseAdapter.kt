package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IncludedAt

public object IncludedAt_ResponseAdapter : Adapter<IncludedAt> {
  /**
   * The raw value read here is passed straight to IncludedAt.safeValueOf, the mirror of toJson
   * writing rawValue.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IncludedAt = reader.nextString()!!.let {
      IncludedAt.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [CustomScalarAdapters] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [IncludedAt]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IncludedAt,
  ) {
    writer.value(value.rawValue)
  }
}
