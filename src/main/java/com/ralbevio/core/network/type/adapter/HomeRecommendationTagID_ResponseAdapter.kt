package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HomeRecommendationTagID
import l2.a_2
import l2.r

public object HomeRecommendationTagID_ResponseAdapter : a_2<HomeRecommendationTagID> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): HomeRecommendationTagID {
    // The raw value is read, then safeValueOf maps it to HomeRecommendationTagID.
    val rawValue = reader.nextString()!!
    return HomeRecommendationTagID.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: HomeRecommendationTagID,
  ) {
    // Output is rawValue, matching the form fromJson takes.
    writer.B(value.rawValue)
  }
}
