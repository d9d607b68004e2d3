package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateOpinionCaseInput
import l2.c_2

/**
 * Input adapter for [CreateOpinionCaseInput]
 */
object CreateOpinionCaseInput_InputAdapter : Adapter<CreateOpinionCaseInput> {
  /**
   * This always throws, because only writing is supported for this type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOpinionCaseInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * All three fields are required, so every key is always written, in this order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOpinionCaseInput) {
    writer.a0("patientId")
    c_2.a.toJson(writer, customScalarAdapters, value.patientId)
    writer.a0("questionnaireResponseIds")
    // Each element of questionnaireResponseIds is written with the same per-element adapter.
    c_2.a(c_2.a).b(writer, customScalarAdapters, value.questionnaireResponseIds)
    writer.a0("medicalRelease")
    c_2.c(MedicalReleaseFormInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.medicalRelease)
  }
}
