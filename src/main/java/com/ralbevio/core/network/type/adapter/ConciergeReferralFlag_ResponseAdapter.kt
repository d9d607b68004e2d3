package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ConciergeReferralFlag
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
object ConciergeReferralFlag_ResponseAdapter : a_2<ConciergeReferralFlag> {
  /**
   * Reads a string and maps it via safeValueOf. toJson writes rawValue, so the same string
   * round-trips in both directions.
   */
  override fun fromJson(reader: d, customScalarAdapters: r): ConciergeReferralFlag {
    val rawValue = reader.nextString()!!
    return ConciergeReferralFlag.safeValueOf(rawValue)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r, value: ConciergeReferralFlag) {
    writer.B(value.rawValue)
  }
}
