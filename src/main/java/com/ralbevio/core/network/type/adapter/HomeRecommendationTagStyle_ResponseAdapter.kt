package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HomeRecommendationTagStyle
import l2.a_2
import l2.r

public object HomeRecommendationTagStyle_ResponseAdapter : a_2<HomeRecommendationTagStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): HomeRecommendationTagStyle {
    // The raw value is read, then safeValueOf maps it to HomeRecommendationTagStyle.
    val rawValue = reader.nextString()!!
    return HomeRecommendationTagStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: HomeRecommendationTagStyle,
  ) {
    // Output is rawValue, matching the form fromJson takes.
    writer.B(value.rawValue)
  }
}
