/*
 * Writes an EditDocumentInput as GraphQL input JSON, passing each field to its own adapter.
 * Strings go to StringAdapter, documentType to DocumentType_ResponseAdapter, requester to
 * DocumentRequester_InputAdapter and status to Status_ResponseAdapter. Deserialization is refused
 * with IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EditDocumentInput

@StabilityInferred(parameters = 1)
public object EditDocumentInput_InputAdapter : Adapter<EditDocumentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditDocumentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditDocumentInput,
  ) {
    writer.name("documentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.documentID)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("documentType")
    // The enum is written as its rawValue string by the same adapter that reads DocumentType from
    // responses.
    DocumentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.documentType)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("requester")
    // obj() wraps the requester's own fields in a nested JSON object under the requester key,
    // instead of mixing them into this object.
    DocumentRequester_InputAdapter.obj().toJson(writer, customScalarAdapters, value.requester)
    // status is the only optional field here: it is written only when it is an Optional.Present, otherwise the
    // key is left out.
    if (value.status is Optional.Present) {
      writer.name("status")
      // The chain is applied from the inside out. present() unwraps the Optional, nullable()
      // writes JSON null for a null status, and any other value goes to Status_ResponseAdapter.
      Status_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, (value.status))
    }
  }
}
