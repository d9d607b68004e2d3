package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IdentifierSystem

public object IdentifierSystem_ResponseAdapter : Adapter<IdentifierSystem> {
  /**
   * Decoding hands the raw value to IdentifierSystem.safeValueOf, so that function alone decides
   * what an unexpected string becomes here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IdentifierSystem = reader.nextString()!!.let {
      IdentifierSystem.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [CustomScalarAdapters] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [IdentifierSystem]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdentifierSystem,
  ) {
    writer.value(value.rawValue)
  }
}
