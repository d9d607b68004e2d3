package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateMessagingConversationInput
import l2.c_2

/**
 * Input adapter for [CreateMessagingConversationInput]
 */
object CreateMessagingConversationInput_InputAdapter : Adapter<CreateMessagingConversationInput> {
  /**
   * This always throws, since this type is used only when writing requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMessagingConversationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMessagingConversationInput) {
    writer.a0("createdBy")
    c_2.c(UserIdentifierForMessagingInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.createdBy)
    writer.a0("title")
    c_2.a.toJson(writer, customScalarAdapters, value.title)
    if (value.tags is Optional.Present) {
      writer.name("tags")
      l2.c_2.d(l2.c_2.b(l2.c_2.a(c_2.a))).c(writer, customScalarAdapters, value.tags as Optional.Present<*>)
    }
    if (value.description is Optional.Present) {
      writer.a0("description")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.description as Optional.Present<*>)
    }
    writer.a0("participants")
    // participants is required. Every element is written through
    // UserIdentifierForMessagingInput_InputAdapter, the same adapter used for createdBy.
    c_2.a(c_2.c(UserIdentifierForMessagingInput_InputAdapter, false)).b(writer, customScalarAdapters, value.participants)
    if (value.metadata is Optional.Present) {
      writer.a0("metadata")
      c_2.d(c_2.b(c_2.c(ConversationMetadataInput_InputAdapter, false))).c(writer, customScalarAdapters, value.metadata as Optional.Present<*>)
    }
    if (value.idempotencyKey is Optional.Present) {
      writer.a0("idempotencyKey")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.idempotencyKey as Optional.Present<*>)
    }
  }
}
