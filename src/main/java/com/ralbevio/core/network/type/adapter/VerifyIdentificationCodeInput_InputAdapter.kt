/*
 * Writes a VerifyIdentificationCodeInput as the fields of a JSON object the caller has already
 * opened: clientMutationId only when it is Present, token always. Reading one back is refused.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.VerifyIdentificationCodeInput
import com.apollographql.apollo3.api.Optional.Present

public object VerifyIdentificationCodeInput_InputAdapter :
    Adapter<VerifyIdentificationCodeInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerifyIdentificationCodeInput,
  ) {
    // An Absent clientMutationId leaves the key out entirely. A Present one is unwrapped and
    // written, as JSON null if it holds null.
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyIdentificationCodeInput {
    // Input objects only travel from client to server, so parsing one from a response is treated
    // as an error.
    throw IllegalStateException("Input type used in output position")
  }
}
