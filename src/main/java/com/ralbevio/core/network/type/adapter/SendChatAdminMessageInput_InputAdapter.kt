/*
 * Builds the request JSON for a SendChatAdminMessageInput, writing two required strings and two
 * optional nullable strings; it is write-only, and fromJson throws IllegalStateException.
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
import com.ralbevio.core.network.type.SendChatAdminMessageInput

public object SendChatAdminMessageInput_InputAdapter : Adapter<SendChatAdminMessageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatAdminMessageInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendChatAdminMessageInput,
  ) {
    // conversationId and message are always written, and come first. customType and data follow
    // only when each is an Optional.Present.
    writer.name("conversationId")
    // StringAdapter handles only non-null strings, so these two fields take plain String values
    // with no Optional wrapper.
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    // Example: customType = Absent and data = Present("x") writes conversationId, message, then
    // data only; customType = Present(null) would instead write customType as JSON null.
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
