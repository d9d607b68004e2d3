package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CaseResourceTypeInput
import l2.c_2

object CaseResourceTypeInput_InputAdapter : Adapter<CaseResourceTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaseResourceTypeInput {
    // Reading this type back is never supported; it only goes out in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CaseResourceTypeInput,
  ) {
    // Only fields that are present get written.
    if (value.caseIds is Optional.Present) {
      // Key names are sent exactly as written here, so renaming one changes what the request
      // carries.
      writer.a0("caseIds")
      c_2.d(c_2.b(c_2.a(c_2.i))).c(writer, customScalarAdapters, value.caseIds)
    }
    if (value.caseResourceId is Optional.Present) {
      writer.a0("caseResourceId")
      c_2.d(c_2.i).c(writer,
          customScalarAdapters, value.caseResourceId)
    }
    if (value.contentType is Optional.Present) {
      writer.a0("contentType")
      c_2.d(c_2.i).c(writer,
          customScalarAdapters, value.contentType)
    }
    if (value.description is Optional.Present) {
      writer.a0("description")
      c_2.d(c_2.i).c(writer,
          customScalarAdapters, value.description)
    }
    if (value.encodedString is Optional.Present) {
      // encodedString is handed on as given; this adapter performs no encoding of its own.
      writer.a0("encodedString")
      c_2.d(c_2.i).c(writer,
          customScalarAdapters, value.encodedString)
    }
    if (value.resourceType is Optional.Present) {
      writer.a0("resourceType")
      c_2.d(c_2.i).c(writer,
          customScalarAdapters, value.resourceType)
    }
    if (value.retainMemberDocument is Optional.Present) {
      writer.a0("retainMemberDocument")
      c_2.d(c_2.l).c(writer,
          customScalarAdapters, value.retainMemberDocument)
    }
    if (value.userId is Optional.Present) {
      writer.a0("userId")
      c_2.d(c_2.i).c(writer,
          customScalarAdapters, value.userId)
    }
  }
}
