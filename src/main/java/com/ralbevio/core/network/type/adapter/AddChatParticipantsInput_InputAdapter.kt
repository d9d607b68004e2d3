/*
 * Serializes AddChatParticipantsInput into the fields of a GraphQL input object. It always writes
 * chatUserIds and conversationId, and writes clientMutationId only when it is set. Reading is
 * unsupported and throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AddChatParticipantsInput

object AddChatParticipantsInput_InputAdapter : Adapter<AddChatParticipantsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddChatParticipantsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddChatParticipantsInput
  ) {
    writer.name("chatUserIds")
    // list() writes a JSON array and passes each id through StringAdapter.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.chatUserIds)
    // Optional.Absent skips the key entirely, while Present(null) writes "clientMutationId": null,
    // so "unset" and "explicit null" reach the server differently.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // present() unwraps the Optional.Present, and NullableStringAdapter lets the wrapped value
      // be null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
  }
}
