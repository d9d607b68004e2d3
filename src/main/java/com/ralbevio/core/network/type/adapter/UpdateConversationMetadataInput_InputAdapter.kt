/*
 * Writes an UpdateConversationMetadataInput as the fields of a GraphQL input object, and parsing
 * one throws. Each Optional field is checked for Optional.Present before its name is written, so
 * an absent field leaves no key at all. The smart cast from that check is what lets the value
 * reach a present() adapter, which unwraps it.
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
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateConversationMetadataInput

object UpdateConversationMetadataInput_InputAdapter:
    Adapter<UpdateConversationMetadataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateConversationMetadataInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateConversationMetadataInput,
  ) {
    // conversationId is always written. clientMutationId, subject and the tag lists are each
    // written only when they are an Optional.Present.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    if (value.subject is Optional.Present) {
      writer.name("subject")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subject)
    }
    if (value.tagsToAdd is Optional.Present) {
      writer.name("tagsToAdd")
      // The adapter chain works from the outside in: present() unwraps the Optional, nullable()
      // writes JSON null for a null list, and list() writes each tag as a string. For example,
      // Present(listOf("a", "b")) gives ["a","b"] and Present(null) gives null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tagsToAdd)
    }
    if (value.tagsToRemove is Optional.Present) {
      writer.name("tagsToRemove")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tagsToRemove)
    }
  }
}
