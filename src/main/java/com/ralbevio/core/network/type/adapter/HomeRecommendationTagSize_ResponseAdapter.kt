/*
 * Decodes and encodes the HomeRecommendationTagSize enum. A response string is read with
 * nextString and resolved by safeValueOf. On output only rawValue is written, so a surrounding
 * adapter must supply the key beforehand.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HomeRecommendationTagSize

public object HomeRecommendationTagSize_ResponseAdapter : Adapter<HomeRecommendationTagSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeRecommendationTagSize {
    val rawValue = reader.nextString()!!
    return HomeRecommendationTagSize.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeRecommendationTagSize,
  ) {
    writer.value(value.rawValue)
  }
}
