package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WalmartWellnessPromoCardStyle
import l2.a_2
import l2.r

object WalmartWellnessPromoCardStyle_ResponseAdapter :
    a_2<WalmartWellnessPromoCardStyle> {
  /**
   * Reading passes the string to safeValueOf; writing emits value.rawValue rather than the Kotlin
   * constant name.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      WalmartWellnessPromoCardStyle = WalmartWellnessPromoCardStyle.safeValueOf(
      reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: WalmartWellnessPromoCardStyle,
  ) {
    writer.B(value.rawValue)
  }
}
