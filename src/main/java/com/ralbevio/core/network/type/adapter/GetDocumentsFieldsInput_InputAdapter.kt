package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import l2.c_2

object GetDocumentsFieldsInput_InputAdapter : Adapter<com.ralbevio.core.network.type.GetDocumentsFieldsInput> {
  /**
   * Always throws: this input type is only ever written, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ralbevio.core.network.type.GetDocumentsFieldsInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.ralbevio.core.network.type.GetDocumentsFieldsInput
  ) {
    // resources is always written, and each element is serialized through
    // ResourceLink_InputAdapter.
    writer.a0("resources")
    c_2.a(c_2.c(ResourceLink_InputAdapter,
        false)).b(writer, customScalarAdapters, value.resources)
    // documentType and status are each written only when they are an Optional.Present, so either key may be
    // missing.
    if (value.documentType is Optional.Present) {
      writer.a0("documentType")
      c_2.d(c_2.b(c_2.a(DocumentType_ResponseAdapter))).c(writer, customScalarAdapters,
          value.documentType)
    }
    if (value.status is Optional.Present) {
      writer.a0("status")
      c_2.d(c_2.b(c_2.a(Status_ResponseAdapter))).c(writer, customScalarAdapters,
          value.status)
    }
  }
}
