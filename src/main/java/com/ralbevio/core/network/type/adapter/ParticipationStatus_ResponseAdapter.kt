package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ParticipationStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object ParticipationStatus_ResponseAdapter : a_2<ParticipationStatus> {
  /**
   * Maps the raw string through safeValueOf. Writing uses rawValue, so both directions must agree
   * for a status to round-trip.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): ParticipationStatus {
    val rawValue = reader.nextString()!!
    return ParticipationStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: ParticipationStatus,
  ) {
    writer.B(value.rawValue)
  }
}
