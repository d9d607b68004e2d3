/*
 * Turns a CreateMessagingConversationInput into input-object fields. createdBy and each
 * participant become nested objects through UserIdentifierForMessagingInput_InputAdapter, and
 * metadata goes through ConversationMetadataInput_InputAdapter. createdBy, title and participants
 * are written on every call, while tags, description, metadata and idempotencyKey are written only
 * when Present. fromJson always throws.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateMessagingConversationInput

/**
 * Input adapter for [CreateMessagingConversationInput]
 */
object CreateMessagingConversationInput_InputAdapter : Adapter<CreateMessagingConversationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMessagingConversationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMessagingConversationInput) {
    writer.name("createdBy")
    // obj() wraps the createdBy fields in braces, so createdBy becomes a nested JSON object rather
    // than loose keys.
    UserIdentifierForMessagingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.createdBy)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    if (value.tags is Optional.Present) {
      writer.name("tags")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    writer.name("participants")
    // participants has no nullable() or present() layer, so the list itself is required and is
    // written as an array of nested objects. An empty list writes [].
    UserIdentifierForMessagingInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.participants)
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      // metadata is a single nullable object, not a list. Present(null) writes null, and any other
      // Present value has its fields written inside braces.
      ConversationMetadataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.idempotencyKey is Optional.Present) {
      writer.name("idempotencyKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idempotencyKey)
    }
  }
}
