package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HomeRecommendationTagSize
import l2.a_2
import l2.r

public object HomeRecommendationTagSize_ResponseAdapter : a_2<HomeRecommendationTagSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): HomeRecommendationTagSize {
    // The raw value is read, then safeValueOf maps it to HomeRecommendationTagSize.
    val rawValue = reader.nextString()!!
    return HomeRecommendationTagSize.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: HomeRecommendationTagSize,
  ) {
    // Output is rawValue, matching the form fromJson takes.
    writer.B(value.rawValue)
  }
}
