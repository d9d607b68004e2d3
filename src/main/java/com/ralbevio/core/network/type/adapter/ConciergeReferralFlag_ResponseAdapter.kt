package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ConciergeReferralFlag
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
object ConciergeReferralFlag_ResponseAdapter : a_2<ConciergeReferralFlag> {
  /**
   * Reads a string and maps it via safeValueOf. toJson writes rawValue, so the same string
   * round-trips in both directions.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): ConciergeReferralFlag {
    val rawValue = reader.nextString()!!
    return ConciergeReferralFlag.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: ConciergeReferralFlag) {
    writer.B(value.rawValue)
  }
}
