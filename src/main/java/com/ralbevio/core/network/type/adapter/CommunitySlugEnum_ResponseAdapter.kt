package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CommunitySlugEnum
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
object CommunitySlugEnum_ResponseAdapter : a_2<CommunitySlugEnum> {
  /**
   * Reads a string and maps it via safeValueOf. toJson writes rawValue, so the same string
   * round-trips in both directions.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): CommunitySlugEnum {
    val rawValue = reader.nextString()!!
    return CommunitySlugEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: CommunitySlugEnum) {
    writer.B(value.rawValue)
  }
}
