/*
 * Writes a SendSingleSelectQuestionMessageInput as the fields of a GraphQL input object, and
 * fromJson throws because an input type only travels to the server. Four strings are written
 * unconditionally and clientMutationId only when Present. singleSelectQuestion is handed to
 * ChatSingleSelectQuestionInput_InputAdapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendSingleSelectQuestionMessageInput
import com.apollographql.apollo3.api.Optional.Present

object SendSingleSelectQuestionMessageInput_InputAdapter :
    Adapter<SendSingleSelectQuestionMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendSingleSelectQuestionMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendSingleSelectQuestionMessageInput) {
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMutationId as Optional.Present<String?>)
    }
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("fromUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fromUserId)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("singleSelectQuestion")
    // obj() makes the nested adapter emit beginObject and endObject around the fields it writes,
    // giving a nested JSON object under the singleSelectQuestion key. The value is non-null, so no
    // nullable() wrapper is applied.
    ChatSingleSelectQuestionInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.singleSelectQuestion)
    writer.name("toUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.toUserId)
  }
}
