/*
 * Serializes AddConversationParticipantsInput as two required input fields. chatUserIds is a list
 * of nested account objects, and conversationId is a string. There are no Optional fields, so both
 * keys are written every time. fromJson throws because this is input-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.AddConversationParticipantsInput

object AddConversationParticipantsInput_InputAdapter :
    Adapter<AddConversationParticipantsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddConversationParticipantsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddConversationParticipantsInput
  ) {
    writer.name("chatUserIds")
    // obj() wraps each IhAccountInput in braces and list() wraps them all in an array, so the
    // output has the shape [{...}, {...}].
    IhAccountInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.chatUserIds)
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
  }
}
