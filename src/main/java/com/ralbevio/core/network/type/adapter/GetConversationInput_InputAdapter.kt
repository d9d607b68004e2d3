/*
 * Writes a GetConversationInput's single required channelURL into the caller's open JSON object.
 * Reading the type from JSON is refused with IllegalStateException, since the type is only ever
 * sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetConversationInput_InputAdapter : Adapter<com.ralbevio.core.network.type.GetConversationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ralbevio.core.network.type.GetConversationInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.ralbevio.core.network.type.GetConversationInput
  ) {
    // channelURL has no Optional.Present check, so the key is written on every call.
    writer.name("channelURL")
    // StringAdapter requires a non-null String, so the value always appears as a JSON string, for
    // example "channelURL": "c1".
    StringAdapter.toJson(writer, customScalarAdapters, value.channelURL)
  }
}
