package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ConversationType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Maps ConversationType to and from its raw string form.
 */
@StabilityInferred(parameters = 1)
public object ConversationType_ResponseAdapter : a_2<ConversationType> {
  /**
   * Reads a plain string and turns it into the enum through safeValueOf.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): ConversationType =
      ConversationType.safeValueOf(reader.nextString()!!)


  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: ConversationType,
  ) {
    // Writes rawValue, the same form fromJson expects, so the two directions stay symmetric.
    writer.B(value.rawValue)
  }
}
