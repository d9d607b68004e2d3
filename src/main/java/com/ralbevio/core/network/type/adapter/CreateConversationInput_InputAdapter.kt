/*
 * Writes a CreateConversationInput as the key/value pairs of an already open JSON object, and
 * rejects any attempt to read one back. Keys come out in the order of the statements, and the
 * list() wrapper turns list-valued fields into JSON arrays.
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
import com.ralbevio.core.network.type.CreateConversationInput

object CreateConversationInput_InputAdapter : Adapter<CreateConversationInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateConversationInput {
        // Reading this input from JSON is never supported, and the call always throws.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * chatUserIds is always written. clientMutationId, subject and tags are written only when they
     * are an Optional.Present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateConversationInput) {
        writer.name("chatUserIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.chatUserIds)
      if (value.clientMutationId is Optional.Present) {
            writer.name("clientMutationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
        }
      if (value.subject is Optional.Present) {
        writer.name("subject")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subject)
      }
      if (value.tags is Optional.Present) {
        writer.name("tags")
        // tags goes through list(), then nullable(), then present(). Optional.Present(null) writes
        // "tags": null, Optional.Present(listOf("a", "b")) writes ["a","b"], and an empty list
        // writes [].
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
      }
    }
  }
