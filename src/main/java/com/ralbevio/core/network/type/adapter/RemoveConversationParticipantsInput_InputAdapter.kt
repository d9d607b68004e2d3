/*
 * Writes RemoveConversationParticipantsInput as a chatUserIds array of account objects followed by
 * a conversationId string. There are no optional fields here, so every key is always emitted, and
 * decoding throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.RemoveConversationParticipantsInput

@StabilityInferred(parameters = 1)
public object RemoveConversationParticipantsInput_InputAdapter :
    Adapter<RemoveConversationParticipantsInput> {
  /**
   * Always throws IllegalStateException, because an input type is never read from a response.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): RemoveConversationParticipantsInput =
      throw IllegalStateException("Input type used in output position")

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveConversationParticipantsInput,
  ) {
    writer.name(name = "chatUserIds")
    // Here each entry is an object rather than a string: obj() puts braces around each output of
    // IhAccountInput_InputAdapter and list() wraps them in an array, for example [{...},{...}].
    IhAccountInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, `value`.chatUserIds)
    writer.name(name = "conversationId")
    // conversationId is required and non-null, so it is always written after the array.
    StringAdapter.toJson(writer, customScalarAdapters, `value`.conversationId)
  }
}
