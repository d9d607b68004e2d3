package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.NotificationChannel
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object NotificationChannel_ResponseAdapter : a_2<NotificationChannel> {
  override fun fromJson(reader: d, customScalarAdapters: r): NotificationChannel {
    val rawValue = reader.nextString()!!
    // The read string goes to safeValueOf, and toJson writes rawValue back, so both directions
    // share one string form.
    return NotificationChannel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: NotificationChannel,
  ) {
    writer.B(value.rawValue)
  }
}
