package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.RequestClaimsAdvocacySource
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
internal object RequestClaimsAdvocacySource_ResponseAdapter : a_2<RequestClaimsAdvocacySource> {
  /**
   * Reads a plain string and maps it through safeValueOf; unknown strings are handled there.
   */
  override fun fromJson(reader: d, customScalarAdapters: r): RequestClaimsAdvocacySource = RequestClaimsAdvocacySource.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: e_2, customScalarAdapters: r, value: RequestClaimsAdvocacySource) {
    // Writes rawValue, the string form fromJson reads.
    writer.B(value.rawValue)
  }
}
