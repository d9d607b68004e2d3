package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateConversationInput
import l2.a_2
import l2.c_2
import l2.r
import l2.r0_2

object CreateConversationInput_InputAdapter : a_2<CreateConversationInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: r): CreateConversationInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * chatUserIds is always written. clientMutationId, subject and tags are written only when they
     * are an r0_2.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: CreateConversationInput) {
        writer.a0("chatUserIds")
        c_2.a(c_2.a).b(writer, customScalarAdapters, value.chatUserIds)
      if (value.clientMutationId is r0_2) {
            writer.a0("clientMutationId")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.clientMutationId)
        }
      if (value.subject is r0_2) {
        writer.a0("subject")
        c_2.d(c_2.i).c(writer, customScalarAdapters, value.subject)
      }
      if (value.tags is r0_2) {
        writer.name("tags")
        l2.c_2.d(l2.c_2.b(l2.c_2.a(c_2.a))).c(writer, customScalarAdapters, value.tags)
      }
    }
  }
