package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DocumentRecipientInput
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object DocumentRecipientInput_InputAdapter : Adapter<DocumentRecipientInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): DocumentRecipientInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentRecipientInput,
  ) {
    // The key is uppercase ID, unlike the lowercase id in the other inputs, and must match the
    // schema name exactly. It is skipped when absent.
    if (value.ID is Present) {
      writer.name("ID")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (value.ID))
    }
    // name and email are required and always written with the non-null StringAdapter.
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("email")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // role may be Present(null), which writes JSON null through the nullable wrapper.
    if (value.role is Present) {
      writer.name("role")
      Adapters.present(Adapters.nullable(SignerRole_ResponseAdapter)).toJson(writer, customScalarAdapters, (value.role))
    }
  }
}
