/*
 * Serializes a SaveEmoDocumentInput into GraphQL input-object fields and never deserializes one.
 * emoCaseId, documentId and documentType are written unconditionally, then the two Optional fields
 * only when Present, so Absent omits the key while Present(null) sends null.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SaveEmoDocumentInput

object SaveEmoDocumentInput_InputAdapter : Adapter<SaveEmoDocumentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveEmoDocumentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveEmoDocumentInput,
  ) {
    writer.name("emoCaseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.emoCaseId)
    writer.name("documentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.documentId)
    writer.name("documentType")
    // documentType is delegated to EmoDocumentInput_ResponseAdapter, so its JSON form is whatever
    // that adapter writes for the value.
    EmoDocumentInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.documentType)
    // Optional fields are only written when present
    if (value.shouldOverwrite is Optional.Present) {
      writer.name("shouldOverwrite")
      // NullableBooleanAdapter lets Present(null) reach the wire as an explicit null, which is
      // distinct from leaving shouldOverwrite out.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.shouldOverwrite)
    }
    if (value.documentName is Optional.Present) {
      writer.name("documentName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.documentName)
    }
  }
}
