/*
 * Writes an AssociateDocumentInput as GraphQL request JSON in a fixed order of five fields. The
 * string fields go through StringAdapter, resourceLink through a list-of-objects wrapper around
 * ResourceLink_InputAdapter, and documentType through the DocumentType enum adapter. Decoding
 * throws because this input type is write-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.AssociateDocumentInput

object AssociateDocumentInput_InputAdapter : Adapter<AssociateDocumentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssociateDocumentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AssociateDocumentInput) {
    writer.name("documentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.documentID)
    writer.name("resourceLink")
    // obj() wraps each element's fields in its own JSON object, and list() writes the whole
    // collection as an array, so each link becomes one object in the array.
    ResourceLink_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.resourceLink)
    writer.name("subjectID")
    StringAdapter.toJson(writer, customScalarAdapters, value.subjectID)
    writer.name("documentType")
    DocumentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.documentType)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
