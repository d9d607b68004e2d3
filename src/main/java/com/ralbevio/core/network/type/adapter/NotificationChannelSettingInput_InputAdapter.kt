/*
 * Writes a NotificationChannelSettingInput as a channel enum and an enabled flag. The channel is
 * delegated to the NotificationChannel enum adapter, so reading and writing share one string form.
 * The type cannot be read from a response.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NotificationChannelSettingInput

object NotificationChannelSettingInput_InputAdapter : Adapter<NotificationChannelSettingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationChannelSettingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationChannelSettingInput,
  ) {
    writer.name("channel")
    // The channel is sent as its rawValue string, the same form
    // NotificationChannel_ResponseAdapter parses when reading.
    NotificationChannel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("enabled")
    // enabled is always written, with no Optional.Present check.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
