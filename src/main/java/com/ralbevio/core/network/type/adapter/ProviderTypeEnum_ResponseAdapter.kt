package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ProviderTypeEnum
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

public object ProviderTypeEnum_ResponseAdapter : Adapter<ProviderTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProviderTypeEnum {
    val rawValue = reader.nextString()!!
    return ProviderTypeEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProviderTypeEnum,
  ) {
    // Writes the raw string, not the Kotlin enum name, so the output matches what fromJson reads
    // back through safeValueOf.
    writer.value(value.rawValue)
  }
}
