package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ParticipantRequired
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object ParticipantRequired_ResponseAdapter : a_2<ParticipantRequired> {
  /**
   * The string read here goes through safeValueOf, while toJson emits rawValue. Keep both sides in
   * step so values survive a round trip.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): ParticipantRequired {
    val rawValue = reader.nextString()!!
    return ParticipantRequired.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: ParticipantRequired,
  ) {
    writer.B(value.rawValue)
  }
}
