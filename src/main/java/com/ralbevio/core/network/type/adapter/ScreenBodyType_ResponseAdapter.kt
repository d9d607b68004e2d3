package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ScreenBodyType
import l2.a_2
import l2.r

/**
 * Enum adapter: toJson writes rawValue, the same string form fromJson passes to safeValueOf.
 */
object ScreenBodyType_ResponseAdapter : a_2<ScreenBodyType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ScreenBodyType {
    val rawValue = reader.nextString()!!
    return ScreenBodyType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ScreenBodyType,
  ) {
    writer.B(value.rawValue)
  }
}
