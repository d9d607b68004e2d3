/*
 * Turns a SendChatMessageInput into request JSON: a nested sender object written by
 * UserIdentifierForMessagingInput_InputAdapter, two required strings and two optional nullable
 * strings. It only writes, and fromJson throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendChatMessageInput

public object SendChatMessageInput_InputAdapter : Adapter<SendChatMessageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendChatMessageInput,
  ) {
    // sender, conversationId and message are written unconditionally, in that order. customType
    // and data follow only when each is an Optional.Present.
    writer.name("sender")
    // obj() wraps the sender adapter so the sender is emitted as its own braced object under the
    // sender key; the value is passed straight through with no Optional check, so it is required.
    UserIdentifierForMessagingInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.sender)
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    // An Absent field leaves no key; a field that is Present(null) writes the key with a JSON null
    // through NullableStringAdapter.
    if (value.customType is Optional.Present) {
      writer.name("customType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customType)
    }

    if (value.data is Optional.Present) {
      writer.name("data")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.data)
    }
  }
}
