/*
 * Converts ChatSource values to and from JSON strings. Reading passes the next string token to
 * ChatSource.safeValueOf, and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ChatSource

public object ChatSource_ResponseAdapter : Adapter<ChatSource> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSource {
    // The !! throws NullPointerException if nextString returns null, so safeValueOf always
    // receives a string.
    val rawValue = reader.nextString()!!
    return ChatSource.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatSource,
  ) {
    writer.value(value.rawValue)
  }
}
