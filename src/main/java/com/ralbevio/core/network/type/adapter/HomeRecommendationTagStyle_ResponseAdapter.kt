/*
 * Handles HomeRecommendationTagStyle in both directions. The incoming string token goes to
 * safeValueOf, which picks the enum value. The outgoing value is the enum's rawValue, written as a
 * scalar for whatever field name the caller has just written.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HomeRecommendationTagStyle

public object HomeRecommendationTagStyle_ResponseAdapter : Adapter<HomeRecommendationTagStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeRecommendationTagStyle {
    val rawValue = reader.nextString()!!
    return HomeRecommendationTagStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeRecommendationTagStyle,
  ) {
    writer.value(value.rawValue)
  }
}
