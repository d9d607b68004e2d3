package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NotifyNow
import l2.a_2
import l2.r

object NotifyNow_ResponseAdapter : a_2<NotifyNow> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): NotifyNow {
    val rawValue = reader.nextString()!!
    return NotifyNow.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: NotifyNow,
  ) {
    // Emits rawValue, the same string form that fromJson passes to safeValueOf.
    writer.B(value.rawValue)
  }
}
