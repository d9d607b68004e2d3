/*
 * Converts ChatBotType values to and from their JSON string form. Reading passes the next string
 * token to ChatBotType.safeValueOf, and writing emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ChatBotType

public object ChatBotType_ResponseAdapter : Adapter<ChatBotType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatBotType {
    // The !! raises a NullPointerException if nextString yields null, so safeValueOf only ever
    // receives a string.
    val rawValue = reader.nextString()!!
    return ChatBotType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatBotType,
  ) {
    writer.value(value.rawValue)
  }
}
