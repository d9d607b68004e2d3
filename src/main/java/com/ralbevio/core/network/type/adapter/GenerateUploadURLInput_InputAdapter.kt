/*
 * Serializes GenerateUploadURLInput into name/value pairs inside an object the caller has opened.
 * Required fields are always written. Each Optional field is first checked for Present and skipped
 * entirely when Absent, so the set of keys varies from call to call. Enum-typed fields are written
 * through the matching _ResponseAdapter, while nested input objects go through their own
 * _InputAdapter wrapped in obj(false). Keys come out in declaration order, with required and
 * optional fields interleaved.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.GenerateUploadURLInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object GenerateUploadURLInput_InputAdapter : Adapter<GenerateUploadURLInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateUploadURLInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateUploadURLInput) {
    if (value.ReturnExisting is Present) {
      writer.name("ReturnExisting")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.ReturnExisting)
    }
    if (value.resourceLink is Present) {
      writer.name("resourceLink")
      // The adapter chain applies from the inside out: each ResourceLink becomes an object, list
      // makes the array, nullable lets Present(null) write null, and present unwraps the Optional.
      // For example, Present(listOf(a)) writes [{...}].
      ResourceLink_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value.resourceLink)
    }
    writer.name("documentType")
    DocumentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.documentType)
    if (value.documentCategory is Present) {
      writer.name("documentCategory")
      DocumentCategory_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.documentCategory)
    }
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("author")
    DocumentAuthor_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.author)
    writer.name("uploadingService")
    StringAdapter.toJson(writer, customScalarAdapters, value.uploadingService)
    writer.name("basedOn")
    DocumentBasedOn_ResponseAdapter.toJson(writer, customScalarAdapters, value.basedOn)
    if (value.subjectID is Present) {
      writer.name("subjectID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subjectID)
    }
    writer.name("permissions")
    // permissions is required and its list adapter is not wrapped in nullable(), so it is always
    // written and an empty list still yields "permissions": [].
    DocumentRoleBasedPermissionObject_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.permissions)
    if (value.legacyDocumentType is Present) {
      writer.name("legacyDocumentType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.legacyDocumentType)
    }
    if (value.publishDocumentMutation is Present) {
      writer.name("publishDocumentMutation")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.publishDocumentMutation)
    }
    if (value.creationDate is Present) {
      writer.name("creationDate")
      // creationDate goes through NullableAnyAdapter rather than a typed scalar adapter, so its
      // JSON form follows that adapter's generic handling of whatever runtime value it holds.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.creationDate)
    }
    if (value.contentType is Present) {
      writer.name("contentType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contentType)
    }
  }
}
