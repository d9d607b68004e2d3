package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SendAccountVerificationMessageInput
import l2.c_2
import l2.r0_2

public object SendAccountVerificationMessageInput_InputAdapter :
    Adapter<SendAccountVerificationMessageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendAccountVerificationMessageInput {
    // This type is only serialized; reading always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendAccountVerificationMessageInput,
  ) {
    if (value.clientMutationId is r0_2) {
      writer.a0("clientMutationId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.clientMutationId)
    }

    // messageType has no r0_2 check, so it is always written, through the response adapter for its
    // enum.
    writer.a0("messageType")
    VerificationMessageTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.messageType)
  }
}
