package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IdentifierType

public object IdentifierType_ResponseAdapter : Adapter<IdentifierType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IdentifierType = reader.nextString()!!.let {
      IdentifierType.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [CustomScalarAdapters] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [IdentifierType]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdentifierType,
  ) {
    // Writes only rawValue, the same raw form that fromJson reads and passes to safeValueOf; no
    // other part of the constant is sent.
    writer.value(value.rawValue)
  }
}
