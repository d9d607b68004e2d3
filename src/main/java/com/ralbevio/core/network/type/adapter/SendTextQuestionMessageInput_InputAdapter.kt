/*
 * Writes a SendTextQuestionMessageInput as the fields of a GraphQL input object. clientMutationId
 * is written only when Present, while the three ids and message are always written. textQuestion
 * is written as a nested object via ChatTextQuestionInput_InputAdapter. fromJson throws because
 * the adapter serves only outgoing variables.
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
import com.ralbevio.core.network.type.SendTextQuestionMessageInput
import com.apollographql.apollo3.api.Optional.Present

object SendTextQuestionMessageInput_InputAdapter :
    Adapter<SendTextQuestionMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendTextQuestionMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendTextQuestionMessageInput) {
    // Absent omits the key, and Present(null) sends null.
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
    writer.name("textQuestion")
    // The nested adapter writes only fields, so obj() supplies the enclosing braces. Without it
    // the textQuestion key would be followed directly by another name, which is not valid JSON.
    ChatTextQuestionInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.textQuestion)
    writer.name("toUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.toUserId)
  }
}
