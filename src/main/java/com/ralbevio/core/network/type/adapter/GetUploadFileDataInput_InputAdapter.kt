/*
 * Writes a GetUploadFileDataInput as GraphQL variables with two ids, documentId and externalId.
 * Each id is an Optional, and it is written or left out independently of the other. Reading this
 * type from JSON is rejected.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.GetUploadFileDataInput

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
      writer.name("documentId")
      // Both ids share the NullableStringAdapter.present() adapter chain.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.documentId)
    }
    // externalId is checked on its own. Absent leaves the key out, while Present(null) writes an
    // explicit null, because the adapter under present() accepts null. For example, documentId =
    // Present(null) with externalId = Absent gives just "documentId": null.
    if (value.externalId is Optional.Present) {
      writer.name("externalId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.externalId)
    }
  }
}
