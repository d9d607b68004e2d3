/*
 * Converts the promo card style enum between its GraphQL string and its Kotlin value: reads pass
 * the next string to safeValueOf, and writes emit rawValue, so one raw string backs both
 * directions. The !! makes a JSON null here throw instead of producing a value.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WalmartWellnessPromoCardStyle

object WalmartWellnessPromoCardStyle_ResponseAdapter :
    Adapter<WalmartWellnessPromoCardStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WalmartWellnessPromoCardStyle = WalmartWellnessPromoCardStyle.safeValueOf(
      reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalmartWellnessPromoCardStyle,
  ) {
    writer.value(value.rawValue)
  }
}
