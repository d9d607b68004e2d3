package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateConversationInput
import l2.c_2

object CreateConversationInput_InputAdapter : Adapter<CreateConversationInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateConversationInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * chatUserIds is always written. clientMutationId, subject and tags are written only when they
     * are an Optional.Present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateConversationInput) {
        writer.a0("chatUserIds")
        c_2.a(c_2.a).b(writer, customScalarAdapters, value.chatUserIds)
      if (value.clientMutationId is Optional.Present) {
            writer.a0("clientMutationId")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.clientMutationId)
        }
      if (value.subject is Optional.Present) {
        writer.a0("subject")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.subject)
      }
      if (value.tags is Optional.Present) {
        writer.name("tags")
        l2.c_2.d(l2.c_2.b(l2.c_2.a(c_2.a))).c(writer, customScalarAdapters, value.tags)
      }
    }
  }
