package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AssociateDocumentInput
import l2.c_2

object AssociateDocumentInput_InputAdapter : Adapter<AssociateDocumentInput> {
  /**
   * Parsing is unsupported and always throws; this adapter only writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssociateDocumentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AssociateDocumentInput) {
    // All five keys are written on every call, in this order.
    writer.a0("documentID")
    c_2.a.toJson(writer, customScalarAdapters, value.documentID)
    writer.a0("resourceLink")
    c_2.a(c_2.c(ResourceLink_InputAdapter,
    false)).b(writer, customScalarAdapters, value.resourceLink)
    writer.a0("subjectID")
    c_2.a.toJson(writer, customScalarAdapters, value.subjectID)
    writer.a0("documentType")
    // documentType goes through DocumentType_ResponseAdapter's toJson, so its wire form matches
    // what that adapter writes.
    DocumentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.documentType)
    writer.a0("description")
    c_2.a.toJson(writer, customScalarAdapters, value.description)
  }
}
