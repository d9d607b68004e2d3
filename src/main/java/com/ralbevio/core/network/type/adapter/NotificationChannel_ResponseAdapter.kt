/*
 * Converts the NotificationChannel enum to and from its JSON string form. It serves both response
 * parsing and, through NotificationChannelSettingInput, request writing.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NotificationChannel

object NotificationChannel_ResponseAdapter : Adapter<NotificationChannel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationChannel {
    // If nextString returns null, the !! throws a NullPointerException instead of passing null to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return NotificationChannel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationChannel,
  ) {
    writer.value(value.rawValue)
  }
}
