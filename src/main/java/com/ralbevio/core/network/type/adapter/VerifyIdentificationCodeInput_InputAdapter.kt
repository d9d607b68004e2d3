package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerifyIdentificationCodeInput
import com.apollographql.apollo3.api.Optional.Present
import l2.c_2

public object VerifyIdentificationCodeInput_InputAdapter :
    Adapter<VerifyIdentificationCodeInput> {
  /**
   * Input types are only written, never decoded from a response.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerifyIdentificationCodeInput,
  ) {
    // clientMutationId is emitted only when Present; otherwise the key is left out of the object
    // entirely.
    if (value.clientMutationId is Present) {
      writer.a0("clientMutationId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.a0("token")
    c_2.a.toJson(writer, customScalarAdapters, value.token)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyIdentificationCodeInput {
    // Decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }
}
