package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.RequestPriority
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
internal object RequestPriority_ResponseAdapter : a_2<RequestPriority> {
  /**
   * Reads RequestPriority as a JSON string via safeValueOf; toJson writes its rawValue.
   */
  override fun fromJson(reader: d, customScalarAdapters: r): RequestPriority = RequestPriority.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: e_2, customScalarAdapters: r, value: RequestPriority) {
    writer.B(value.rawValue)
  }
}
