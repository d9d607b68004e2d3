/*
 * Turns a CreateOpinionCaseInput into input-object fields. All three fields are required, so every
 * call writes patientId, questionnaireResponseIds and medicalRelease in that order, with no
 * Optional checks. fromJson always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.CreateOpinionCaseInput

/**
 * Input adapter for [CreateOpinionCaseInput]
 */
object CreateOpinionCaseInput_InputAdapter : Adapter<CreateOpinionCaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOpinionCaseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOpinionCaseInput) {
    writer.name("patientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.patientId)
    writer.name("questionnaireResponseIds")
    // list() with no nullable() layer writes every element through the non-null StringAdapter, and
    // an empty list writes [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.questionnaireResponseIds)
    writer.name("medicalRelease")
    // obj() places the medicalRelease fields inside their own braces, so they form a nested
    // object.
    MedicalReleaseFormInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.medicalRelease)
  }
}
