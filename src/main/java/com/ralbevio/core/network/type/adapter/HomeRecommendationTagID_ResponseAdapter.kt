/*
 * Turns a GraphQL string into a HomeRecommendationTagID through safeValueOf, and writes one back
 * as its rawValue without any field name.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HomeRecommendationTagID

public object HomeRecommendationTagID_ResponseAdapter : Adapter<HomeRecommendationTagID> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeRecommendationTagID {
    // How an unrecognised string is handled is left entirely to safeValueOf, and a null token
    // fails on the !! first.
    val rawValue = reader.nextString()!!
    return HomeRecommendationTagID.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeRecommendationTagID,
  ) {
    writer.value(value.rawValue)
  }
}
