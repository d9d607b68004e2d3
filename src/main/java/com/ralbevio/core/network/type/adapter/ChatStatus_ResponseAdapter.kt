/*
 * Converts ChatStatus values to and from JSON strings. Reading passes the next string token to
 * ChatStatus.safeValueOf, and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ChatStatus

public object ChatStatus_ResponseAdapter : Adapter<ChatStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatStatus {
    // The !! throws NullPointerException if nextString returns null, so safeValueOf always
    // receives a string.
    val rawValue = reader.nextString()!!
    return ChatStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatStatus,
  ) {
    writer.value(value.rawValue)
  }
}
