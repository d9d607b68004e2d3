package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SaveAssessmentInput
import l2.c_2

object SaveAssessmentInput_InputAdapter : Adapter<SaveAssessmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAssessmentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveAssessmentInput,
  ) {
    writer.a0("name")
    AssessmentName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.a0("responses")
    // The responses key is always written, even when the list is empty.
    c_2.a(c_2.b).b(writer, customScalarAdapters, value.responses)
    if (value.patientId is Optional.Present) {
      writer.a0("patientId")
      // patientId and proctorId are UUID custom scalars. Their adapter comes from
      // customScalarAdapters, so whatever is registered for UUID.type does the writing.
      c_2.d(c_2.b(customScalarAdapters.f(com.ralbevio.core.network.type.UUID.type))).c(writer, customScalarAdapters, value.patientId)
    }
    if (value.proctorId is Optional.Present) {
      writer.a0("proctorId")
      c_2.d(c_2.b(customScalarAdapters.f(com.ralbevio.core.network.type.UUID.type))).c(writer, customScalarAdapters, value.proctorId)
    }
  }
}
