package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ImageTypeEnum
import l2.a_2
import l2.r

public object ImageTypeEnum_ResponseAdapter : a_2<ImageTypeEnum> {
  /**
   * Reads a raw value and converts it with ImageTypeEnum.safeValueOf; toJson sends rawValue back,
   * so both directions work on the raw form.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      r): ImageTypeEnum = reader.nextString()!!.let {
      ImageTypeEnum.safeValueOf(it)
  }

  /**
   * @param writer [JsonWriter] you write json data in
   * @param customScalarAdapters [r] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [ImageTypeEnum]
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ImageTypeEnum,
  ) {
    writer.B(value.rawValue)
  }
}
