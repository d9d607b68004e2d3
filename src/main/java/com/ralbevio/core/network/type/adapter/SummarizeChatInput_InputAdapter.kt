/*
 * Writes a SummarizeChatInput as GraphQL request variables, with required dialog and name strings
 * and Optional fields that are written only when Present. It carries the same keys, in the same
 * order, as SummarizeCallInput_InputAdapter, plus chatSessionId.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SummarizeChatInput
import com.apollographql.apollo3.api.Optional.Present

public object SummarizeChatInput_InputAdapter :
    Adapter<SummarizeChatInput> {
  /**
   * Input types are only serialized for requests, so reading one always throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): SummarizeChatInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SummarizeChatInput) {
    writer.name("dialog")
    StringAdapter.toJson(writer, customScalarAdapters, value.dialog)
    if (value.memberFirstName is Present) {
      writer.name("memberFirstName")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.memberFirstName)
    }
    // nullable() around StringAdapter lets a Present(null) become JSON null. present() unwraps the
    // Optional once the Present check has already chosen to write the key.
    if (value.memberFirstNames is Present) {
      writer.name("memberFirstNames")
      StringAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.memberFirstNames)
    }
    writer.name("memberLastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberLastName)
    writer.name("agentFirstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.agentFirstName)
    writer.name("agentLastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.agentLastName)
    if (value.agentUserId is Present) {
      writer.name("agentUserId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.agentUserId)
    }
    // chatSessionId is written between agentUserId and encounterId, so the output keys keep that
    // order when all three are Present.
    if (value.chatSessionId is Present) {
      writer.name("chatSessionId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.chatSessionId)
    }
    if (value.encounterId is Present) {
      writer.name("encounterId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.encounterId)
    }
  }
}
