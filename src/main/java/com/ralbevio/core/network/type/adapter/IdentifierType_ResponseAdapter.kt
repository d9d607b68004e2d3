package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IdentifierType
import l2.a_2
import l2.r

public object IdentifierType_ResponseAdapter : a_2<IdentifierType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      IdentifierType = reader.nextString()!!.let {
      IdentifierType.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [r] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [IdentifierType]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: IdentifierType,
  ) {
    // Writes only rawValue, the same raw form that fromJson reads and passes to safeValueOf; no
    // other part of the constant is sent.
    writer.B(value.rawValue)
  }
}
