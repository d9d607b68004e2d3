package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SummarizeChatInput
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

/**
 * Mirrors SummarizeCallInput_InputAdapter field for field, plus an optional chatSessionId between
 * agentUserId and encounterId.
 */
public object SummarizeChatInput_InputAdapter :
    Adapter<SummarizeChatInput> {
  /**
   * Always throws: this input type is never decoded.
   */
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): SummarizeChatInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SummarizeChatInput) {
    writer.a0("dialog")
    Adapters.a.toJson(writer, customScalarAdapters, value.dialog)
    if (value.memberFirstName is Present) {
      writer.a0("memberFirstName")
      Adapters.d(Adapters.i).c(writer,
          customScalarAdapters, value.memberFirstName)
    }
    if (value.memberFirstNames is Present) {
      writer.name("memberFirstNames")
      l2.c_2.d(l2.c_2.b(Adapters.a)).c(writer,
          customScalarAdapters, value.memberFirstNames)
    }
    // memberLastName and both agent names are required and written unconditionally.
    writer.a0("memberLastName")
    Adapters.a.toJson(writer, customScalarAdapters, value.memberLastName)
    writer.a0("agentFirstName")
    Adapters.a.toJson(writer, customScalarAdapters, value.agentFirstName)
    writer.a0("agentLastName")
    Adapters.a.toJson(writer, customScalarAdapters, value.agentLastName)
    if (value.agentUserId is Present) {
      writer.a0("agentUserId")
      Adapters.d(Adapters.i).c(writer,
          customScalarAdapters, value.agentUserId)
    }
    if (value.chatSessionId is Present) {
      writer.a0("chatSessionId")
      Adapters.d(Adapters.i).c(writer,
          customScalarAdapters, value.chatSessionId)
    }
    if (value.encounterId is Present) {
      writer.a0("encounterId")
      Adapters.d(Adapters.i).c(writer,
          customScalarAdapters, value.encounterId)
    }
  }
}
