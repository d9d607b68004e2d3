package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ProviderSearchesSortEnum
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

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
