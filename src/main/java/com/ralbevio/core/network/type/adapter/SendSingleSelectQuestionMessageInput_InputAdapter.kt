package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SendSingleSelectQuestionMessageInput
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

object SendSingleSelectQuestionMessageInput_InputAdapter :
    Adapter<SendSingleSelectQuestionMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendSingleSelectQuestionMessageInput {
    // Always throws, because an input type is never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendSingleSelectQuestionMessageInput) {
    // clientMutationId is left out entirely unless Present. Every other field below is always
    // written.
    if (value.clientMutationId is Present) {
      writer.a0("clientMutationId")
      Adapters.d(Adapters.i).c(writer, customScalarAdapters,
          value.clientMutationId)
    }
    writer.a0("conversationId")
    Adapters.a.toJson(writer, customScalarAdapters, value.conversationId)
    writer.a0("fromUserId")
    Adapters.a.toJson(writer, customScalarAdapters, value.fromUserId)
    writer.a0("message")
    Adapters.a.toJson(writer, customScalarAdapters, value.message)
    // The nested question is written by its own input adapter, so rules for its fields live there.
    writer.a0("singleSelectQuestion")
    Adapters.c(ChatSingleSelectQuestionInput_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.singleSelectQuestion)
    writer.a0("toUserId")
    Adapters.a.toJson(writer, customScalarAdapters, value.toUserId)
  }
}
