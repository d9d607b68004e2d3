package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GetUploadFileDataInput
import l2.c_2

public object GetUploadFileDataInput_InputAdapter : Adapter<GetUploadFileDataInput> {
  // Input types are only ever written, never read back.
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUploadFileDataInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUploadFileDataInput,
  ) {
    // Optional fields are written only when a value is present.
    if (value.documentId is Optional.Present) {
      writer.a0("documentId")
      // Both ids share the c_2.d(c_2.i) adapter chain.
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.documentId)
    }
    // Each check stands alone: either, both or neither key may appear, and with neither, nothing
    // is written.
    if (value.externalId is Optional.Present) {
      writer.a0("externalId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.externalId)
    }
  }
}
