package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.CommunitySlugEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
object CommunitySlugEnum_ResponseAdapter : a_2<CommunitySlugEnum> {
  /**
   * Reads a string and maps it via safeValueOf. toJson writes rawValue, so the same string
   * round-trips in both directions.
   */
  override fun fromJson(reader: d, customScalarAdapters: r): CommunitySlugEnum {
    val rawValue = reader.nextString()!!
    return CommunitySlugEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r, value: CommunitySlugEnum) {
    writer.B(value.rawValue)
  }
}
