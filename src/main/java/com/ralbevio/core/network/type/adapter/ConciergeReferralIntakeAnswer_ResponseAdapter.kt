package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ConciergeReferralIntakeAnswer
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
object ConciergeReferralIntakeAnswer_ResponseAdapter : a_2<ConciergeReferralIntakeAnswer> {
  /**
   * Reads a string and maps it via safeValueOf. toJson writes rawValue back, so an answer read in
   * is written out as the same string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): ConciergeReferralIntakeAnswer {
    val rawValue = reader.nextString()!!
    return ConciergeReferralIntakeAnswer.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: ConciergeReferralIntakeAnswer) {
    writer.B(value.rawValue)
  }
}
