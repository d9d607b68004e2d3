/*
 * Writes SendMultiSelectQuestionMessageInput as the bare fields of a GraphQL input object.
 * clientMutationId comes first when present, then conversationId, fromUserId, message,
 * multiSelectQuestion and toUserId in that order. The question itself is handed to
 * ChatMultiSelectQuestionInput_InputAdapter, wrapped by obj() so it is written as a nested JSON
 * object. fromJson throws, since the type is only ever sent.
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
import com.ralbevio.core.network.type.SendMultiSelectQuestionMessageInput

object SendMultiSelectQuestionMessageInput_InputAdapter :
    Adapter<SendMultiSelectQuestionMessageInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendMultiSelectQuestionMessageInput) {
    // A clientMutationId that is not an Optional.Present leaves the key out. The other five fields are written
    // regardless.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // present() unwraps the Optional, and a present null is written as JSON null rather than
      // being left out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("fromUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fromUserId)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("multiSelectQuestion")
    // obj() wraps the nested adapter's fields in the start and end of a JSON object. Without it,
    // the question's keys would be written straight into this object.
    ChatMultiSelectQuestionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.multiSelectQuestion)
    writer.name("toUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.toUserId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendMultiSelectQuestionMessageInput = throw IllegalStateException("Input type used in output position")
}
