package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ImageTypeEnum

public object ImageTypeEnum_ResponseAdapter : Adapter<ImageTypeEnum> {
  /**
   * Reads a raw value and converts it with ImageTypeEnum.safeValueOf; toJson sends rawValue back,
   * so both directions work on the raw form.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): ImageTypeEnum = reader.nextString()!!.let {
      ImageTypeEnum.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [CustomScalarAdapters] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [ImageTypeEnum]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
