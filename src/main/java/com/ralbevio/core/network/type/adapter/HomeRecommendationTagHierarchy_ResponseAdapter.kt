package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HomeRecommendationTagHierarchy
import l2.a_2
import l2.r

public object HomeRecommendationTagHierarchy_ResponseAdapter : a_2<HomeRecommendationTagHierarchy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): HomeRecommendationTagHierarchy {
    // The raw value is read, then safeValueOf maps it to HomeRecommendationTagHierarchy.
    val rawValue = reader.nextString()!!
    return HomeRecommendationTagHierarchy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: HomeRecommendationTagHierarchy,
  ) {
    // This writes rawValue, the same form that fromJson reads in.
    writer.B(value.rawValue)
  }
}
