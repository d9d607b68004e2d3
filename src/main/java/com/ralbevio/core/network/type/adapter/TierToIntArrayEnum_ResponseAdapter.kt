package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TierToIntArrayEnum
import l2.a_2
import l2.r

/**
 * Enum values travel as their rawValue strings. Reading maps the string through safeValueOf, and
 * writing emits rawValue back.
 */
object TierToIntArrayEnum_ResponseAdapter : a_2<TierToIntArrayEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      TierToIntArrayEnum {
    val rawValue = reader.nextString()!!
    return TierToIntArrayEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: TierToIntArrayEnum,
  ) {
    writer.B(value.rawValue)
  }
}
