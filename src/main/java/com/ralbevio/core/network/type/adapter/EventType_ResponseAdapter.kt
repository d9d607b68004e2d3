package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.ralbevio.core.network.type.EventType

import l2.a_2
import l2.r

import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object EventType_ResponseAdapter : a_2<EventType> {
  /**
   * The string read by nextString is mapped to EventType by safeValueOf.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): EventType =
      EventType.safeValueOf(
          reader.nextString()!!)

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: EventType,
  ) {
    // Writes the rawValue string, not the enum name.
    writer.B(value.rawValue)
  }
}
