package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NotificationChannel
import l2.a_2
import l2.r

object NotificationChannel_ResponseAdapter : a_2<NotificationChannel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): NotificationChannel {
    val rawValue = reader.nextString()!!
    // The read string goes to safeValueOf, and toJson writes rawValue back, so both directions
    // share one string form.
    return NotificationChannel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: NotificationChannel,
  ) {
    writer.B(value.rawValue)
  }
}
