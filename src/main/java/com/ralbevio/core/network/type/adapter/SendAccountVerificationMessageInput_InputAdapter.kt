/*
 * Writes a SendAccountVerificationMessageInput as request fields, an optional clientMutationId
 * string followed by the messageType enum; fromJson throws because the type is only ever sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendAccountVerificationMessageInput

public object SendAccountVerificationMessageInput_InputAdapter :
    Adapter<SendAccountVerificationMessageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendAccountVerificationMessageInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendAccountVerificationMessageInput,
  ) {
    // clientMutationId is dropped entirely, name and value, unless it is an Optional.Present; a
    // present null is written as JSON null because NullableStringAdapter accepts null.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }

    // messageType has no Optional.Present check, so it is always written, through the response adapter for its
    // enum.
    writer.name("messageType")
    // That adapter writes the enum as its rawValue string.
    VerificationMessageTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.messageType)
  }
}
