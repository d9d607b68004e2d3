package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.HomeRecommendationTagSize
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object HomeRecommendationTagSize_ResponseAdapter : a_2<HomeRecommendationTagSize> {
  override fun fromJson(reader: d, customScalarAdapters: r): HomeRecommendationTagSize {
    // The raw value is read, then safeValueOf maps it to HomeRecommendationTagSize.
    val rawValue = reader.nextString()!!
    return HomeRecommendationTagSize.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: HomeRecommendationTagSize,
  ) {
    // Output is rawValue, matching the form fromJson takes.
    writer.B(value.rawValue)
  }
}
