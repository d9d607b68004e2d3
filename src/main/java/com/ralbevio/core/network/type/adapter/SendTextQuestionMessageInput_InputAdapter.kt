package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendTextQuestionMessageInput
import com.apollographql.apollo3.api.Optional.Present

object SendTextQuestionMessageInput_InputAdapter :
    Adapter<SendTextQuestionMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendTextQuestionMessageInput {
    // Always throws, because this adapter only writes the input.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendTextQuestionMessageInput) {
    // Only clientMutationId is optional. When it is absent its key is omitted, and the other five
    // keys are always written.
    if (value.clientMutationId is Present) {
      writer.a0("clientMutationId")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.clientMutationId)
    }
    writer.a0("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.a0("fromUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fromUserId)
    writer.a0("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    // textQuestion is a nested object written by ChatTextQuestionInput_InputAdapter, so its field
    // rules live in that adapter.
    writer.a0("textQuestion")
    ChatTextQuestionInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.textQuestion)
    writer.a0("toUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.toUserId)
  }
}
