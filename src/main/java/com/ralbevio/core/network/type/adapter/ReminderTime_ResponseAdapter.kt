package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ReminderTime
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object ReminderTime_ResponseAdapter : a_2<ReminderTime> {
  /**
   * The string read here is mapped by safeValueOf; toJson writes rawValue back out.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): ReminderTime {
    val rawValue = reader.nextString()!!

    return ReminderTime.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: ReminderTime,
  ) {
    writer.B(value.rawValue)
  }
}
