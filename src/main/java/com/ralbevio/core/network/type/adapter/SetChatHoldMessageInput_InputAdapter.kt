/*
 * Serializes the chat hold message input as an optional mutation ID followed by two required
 * strings, always in that key order, and refuses to decode one. The caller must already have
 * opened the JSON object that these pairs go into.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SetChatHoldMessageInput

public object SetChatHoldMessageInput_InputAdapter : Adapter<SetChatHoldMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetChatHoldMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetChatHoldMessageInput
  ) {
    // clientMutationId is written only when it is an Optional.Present; otherwise its key is omitted.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // The cast only narrows the type that the is check has already proven. present() then
      // unwraps it, so Present(null) writes "clientMutationId": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMutationId as Optional.Present<String?>)
    }
    // conversationId and message have no Optional.Present check, so they are always written.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("message")
    // For example, with clientMutationId Absent and message "hi", only the conversationId pair and
    // "message": "hi" appear.
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
