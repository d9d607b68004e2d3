/*
 * Turns a CreateMockMemberInput into input-object fields. It writes four required keys first
 * (pdid, dataSourceId, includeDeps, createdBy), then the optional expiredAt and dataTypes, each
 * only when Present. fromJson always throws, because the type is only sent and never parsed.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateMockMemberInput

/**
 * Input adapter for [CreateMockMemberInput]
 */
object CreateMockMemberInput_InputAdapter : Adapter<CreateMockMemberInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMockMemberInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMockMemberInput) {
    writer.name("pdid")
    StringAdapter.toJson(writer, customScalarAdapters, value.pdid)
    writer.name("dataSourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.dataSourceId)
    writer.name("includeDeps")
    // The non-null BooleanAdapter writes includeDeps as a literal true or false on every call.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeDeps)
    writer.name("createdBy")
    StringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
    if (value.expiredAt is Optional.Present) {
      writer.name("expiredAt")
      // expiredAt is written through a nullable String adapter, not a date scalar, so its text
      // reaches the JSON unchanged. Present(null) writes null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.expiredAt)
    }
    // dataTypes is omitted unless it is an Optional.Present. When present, each list element goes through
    // AdditionalDataTypeInput_ResponseAdapter.
    if (value.dataTypes is Optional.Present) {
      writer.name("dataTypes")
      // There is no obj() here, so each element's JSON form is exactly what
      // AdditionalDataTypeInput_ResponseAdapter writes for it.
      AdditionalDataTypeInput_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.dataTypes)
    }
  }
}
