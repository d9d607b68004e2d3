package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IdentifierSystem
import l2.a_2
import l2.r

public object IdentifierSystem_ResponseAdapter : a_2<IdentifierSystem> {
  /**
   * Decoding hands the raw value to IdentifierSystem.safeValueOf, so that function alone decides
   * what an unexpected string becomes here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      IdentifierSystem = reader.nextString()!!.let {
      IdentifierSystem.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [r] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [IdentifierSystem]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: IdentifierSystem,
  ) {
    writer.B(value.rawValue)
  }
}
