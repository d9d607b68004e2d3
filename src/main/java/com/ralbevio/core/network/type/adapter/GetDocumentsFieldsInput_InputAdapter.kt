/*
 * Serializes the filter block of a documents query: a required list of resource objects plus two
 * optional lists. ResourceLink_InputAdapter writes each resource, while
 * DocumentType_ResponseAdapter and Status_ResponseAdapter write the list elements. This adapter is
 * itself wrapped by obj() in GetDocumentsInput_InputAdapter, which supplies the surrounding
 * braces. Reading it back throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object GetDocumentsFieldsInput_InputAdapter : Adapter<com.ralbevio.core.network.type.GetDocumentsFieldsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ralbevio.core.network.type.GetDocumentsFieldsInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.ralbevio.core.network.type.GetDocumentsFieldsInput
  ) {
    // resources has no Optional check, so the key is always written first, even for an empty list,
    // which becomes [].
    writer.name("resources")
    // obj() gives each ResourceLink its own { } because the inner adapter writes only name/value
    // pairs. list() then collects those objects into a JSON array.
    ResourceLink_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.resources)
    // documentType and status are each written only when they are an Optional.Present, so either key may be
    // missing.
    if (value.documentType is Optional.Present) {
      writer.name("documentType")
      // The adapter chain works from the outside in: present() unwraps the Optional, nullable()
      // writes a JSON null for Present(null), and list() writes an array of elements. For example,
      // Present(null) produces "documentType": null.
      DocumentType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.documentType)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // status follows the same chain, so Absent omits the key, Present(null) writes "status":
      // null, and Present(emptyList()) writes "status": [].
      Status_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
