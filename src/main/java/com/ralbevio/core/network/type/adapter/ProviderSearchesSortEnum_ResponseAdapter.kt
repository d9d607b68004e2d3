package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ProviderSearchesSortEnum
import l2.Adapter
import l2.CustomScalarAdapters

public object ProviderSearchesSortEnum_ResponseAdapter : Adapter<ProviderSearchesSortEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProviderSearchesSortEnum {
    // A JSON null throws here instead of reaching safeValueOf, so safeValueOf only ever receives a
    // non-null raw string.
    val rawValue = reader.nextString()!!
    return ProviderSearchesSortEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProviderSearchesSortEnum,
  ) {
    writer.value(value.rawValue)
  }
}
