/*
 * Writes a SendTextMessageInput as the fields of a GraphQL input object. chatUserId,
 * conversationId and message are emitted on every call, and clientMutationId is emitted between
 * them only when Present. Reading is unsupported, so fromJson throws.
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
import com.ralbevio.core.network.type.SendTextMessageInput
import com.apollographql.apollo3.api.Optional.Present

object SendTextMessageInput_InputAdapter : Adapter<SendTextMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendTextMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendTextMessageInput) {
    writer.name("chatUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.chatUserId)
    // Checking with is Present before the cast keeps the cast from failing on Optional.Absent. The
    // cast only narrows the type for the present() adapter.
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId as Optional.Present<String?>)
    }
    // Keys are written in a fixed order, and each writer.name must be followed by exactly one
    // value write.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
