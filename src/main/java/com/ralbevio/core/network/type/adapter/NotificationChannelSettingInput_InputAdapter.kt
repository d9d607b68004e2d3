package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NotificationChannelSettingInput
import l2.a_2
import l2.c_2
import l2.r

object NotificationChannelSettingInput_InputAdapter : a_2<NotificationChannelSettingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): NotificationChannelSettingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: NotificationChannelSettingInput,
  ) {
    writer.a0("channel")
    // channel reuses NotificationChannel_ResponseAdapter. It is therefore sent as the same
    // rawValue string that response decoding reads.
    NotificationChannel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.a0("enabled")
    // enabled is always written, with no r0_2 check.
    c_2.f.toJson(writer, customScalarAdapters, value.enabled)
  }
}
