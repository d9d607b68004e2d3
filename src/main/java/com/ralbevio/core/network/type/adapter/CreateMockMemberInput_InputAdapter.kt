package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateMockMemberInput
import l2.c_2

/**
 * Input adapter for [CreateMockMemberInput]
 */
object CreateMockMemberInput_InputAdapter : Adapter<CreateMockMemberInput> {
  /**
   * This always throws, because this input type is never read back from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMockMemberInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMockMemberInput) {
    // pdid, dataSourceId, includeDeps and createdBy are required and always written.
    writer.a0("pdid")
    c_2.a.toJson(writer, customScalarAdapters, value.pdid)
    writer.a0("dataSourceId")
    c_2.a.toJson(writer, customScalarAdapters, value.dataSourceId)
    writer.a0("includeDeps")
    c_2.f.toJson(writer, customScalarAdapters, value.includeDeps)
    writer.a0("createdBy")
    c_2.a.toJson(writer, customScalarAdapters, value.createdBy)
    if (value.expiredAt is Optional.Present) {
      writer.a0("expiredAt")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.expiredAt as Optional.Present<*>)
    }
    // dataTypes is omitted unless it is an Optional.Present. When present, each list element goes through
    // AdditionalDataTypeInput_ResponseAdapter.
    if (value.dataTypes is Optional.Present) {
      writer.a0("dataTypes")
      c_2.d(c_2.b(c_2.a(AdditionalDataTypeInput_ResponseAdapter))).c(writer, customScalarAdapters, value.dataTypes as Optional.Present<*>)
    }
  }
}
