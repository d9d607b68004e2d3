/*
 * Writes an EmoCaseInput as a GraphQL input object and throws if asked to read one. Three fields
 * are required and are written every time: caseProviders, condition and fhirPatientId. diagnosedAt
 * and medicalQuestionnaire are written only when Present. The date is the one field whose adapter
 * is looked up at run time from customScalarAdapters, not fixed here.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.EmoCaseInput

@StabilityInferred(parameters = 1)
object EmoCaseInput_InputAdapter : Adapter<EmoCaseInput> {
  /**
   * Reading an input-only type is rejected with an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmoCaseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmoCaseInput,
  ) {
    // caseProviders is required and its list is not wrapped in nullable(), so the key is written
    // on every call. Each element goes through the nested case provider adapter.
    writer.name("caseProviders")
    CaseProviderInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.caseProviders)
    writer.name("condition")
    StringAdapter.toJson(writer, customScalarAdapters, value.condition)
    if (value.diagnosedAt is Optional.Present) {
      writer.name("diagnosedAt")
      // The adapter registered for DateType.type decides how the date is written, so its JSON form
      // depends on the scalar adapters supplied with the call.
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer,
          customScalarAdapters, value.diagnosedAt)
    }
    writer.name("fhirPatientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fhirPatientId)
    if (value.medicalQuestionnaire is Optional.Present) {
      writer.name("medicalQuestionnaire")
      MedicalQuestionnaireInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.medicalQuestionnaire)
    }
  }
}
