package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.NotifyNow
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object NotifyNow_ResponseAdapter : a_2<NotifyNow> {
  override fun fromJson(reader: d, customScalarAdapters: r): NotifyNow {
    val rawValue = reader.nextString()!!
    return NotifyNow.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: NotifyNow,
  ) {
    // Emits rawValue, the same string form that fromJson passes to safeValueOf.
    writer.B(value.rawValue)
  }
}
