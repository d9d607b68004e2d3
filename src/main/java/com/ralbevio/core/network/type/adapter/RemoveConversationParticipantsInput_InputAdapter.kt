package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RemoveConversationParticipantsInput
import l2.a_2
import l2.c_2
import l2.r

@StabilityInferred(parameters = 1)
public object RemoveConversationParticipantsInput_InputAdapter :
    a_2<RemoveConversationParticipantsInput> {
  /**
   * Input types are write-only here: this always throws rather than parsing.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: r): RemoveConversationParticipantsInput =
      throw IllegalStateException("Input type used in output position")

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: RemoveConversationParticipantsInput,
  ) {
    writer.a0(name = "chatUserIds")
    // Unlike RemoveChatParticipantsInput, each chatUserIds entry is a nested object written by
    // IhAccountInput_InputAdapter.
    c_2.a(c_2.c(IhAccountInput_InputAdapter, false)).b(writer,
        customScalarAdapters, `value`.chatUserIds)
    writer.a0(name = "conversationId")
    c_2.a.toJson(writer, customScalarAdapters, `value`.conversationId)
  }
}
