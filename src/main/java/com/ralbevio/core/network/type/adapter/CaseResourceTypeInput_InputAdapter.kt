/*
 * Serializes a CaseResourceTypeInput as request input, where every field is an Optional. Only
 * Present fields are emitted, in a fixed key order. Scalars go through the nullable string and
 * boolean adapters, and caseIds is written as a JSON array. Parsing the type from a response is
 * rejected.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CaseResourceTypeInput

object CaseResourceTypeInput_InputAdapter : Adapter<CaseResourceTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaseResourceTypeInput {
    // This input type is never read back from a response, so parsing it throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CaseResourceTypeInput,
  ) {
    // Only fields that are present get written.
    if (value.caseIds is Optional.Present) {
      writer.name("caseIds")
      // The adapter chain handles two levels of null. nullable() lets the whole list be null, and
      // NullableStringAdapter lets single entries be null. For example, Present(listOf("a", null))
      // writes ["a", null], Present(null) writes null, and Absent writes no key.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.caseIds)
    }
    if (value.caseResourceId is Optional.Present) {
      writer.name("caseResourceId")
      // present() unwraps the Optional before writing, so Present(null) becomes "caseResourceId":
      // null.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.caseResourceId)
    }
    if (value.contentType is Optional.Present) {
      writer.name("contentType")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.contentType)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.description)
    }
    if (value.encodedString is Optional.Present) {
      writer.name("encodedString")
      // The string is written exactly as given, with no encoding or length check here.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.encodedString)
    }
    if (value.resourceType is Optional.Present) {
      writer.name("resourceType")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.resourceType)
    }
    if (value.retainMemberDocument is Optional.Present) {
      writer.name("retainMemberDocument")
      // A Present(null) value writes an explicit JSON null, while Absent drops the key, so callers
      // choose between clearing the field and leaving it unsent.
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.retainMemberDocument)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      // This is the last key; the closing brace belongs to whoever opened the object.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
