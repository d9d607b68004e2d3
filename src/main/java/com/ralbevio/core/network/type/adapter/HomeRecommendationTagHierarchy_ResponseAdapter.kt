/*
 * Maps HomeRecommendationTagHierarchy values between their GraphQL string and the Kotlin type.
 * fromJson takes the next string token and resolves it with safeValueOf. toJson writes rawValue as
 * a lone scalar for a field the caller has already named.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HomeRecommendationTagHierarchy

public object HomeRecommendationTagHierarchy_ResponseAdapter : Adapter<HomeRecommendationTagHierarchy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeRecommendationTagHierarchy {
    val rawValue = reader.nextString()!!
    return HomeRecommendationTagHierarchy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeRecommendationTagHierarchy,
  ) {
    writer.value(value.rawValue)
  }
}
