package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.EmoCaseInput

import l2.c_2

@StabilityInferred(parameters = 1)
object EmoCaseInput_InputAdapter : Adapter<EmoCaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmoCaseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmoCaseInput,
  ) {
    // caseProviders, condition and fhirPatientId have no presence check, so every request carries
    // these three keys.
    writer.a0("caseProviders")
    c_2.a(c_2.c(CaseProviderInput_InputAdapter, false)).b(writer,
        customScalarAdapters, value.caseProviders)
    writer.a0("condition")
    c_2.a.toJson(writer, customScalarAdapters, value.condition)
    if (value.diagnosedAt is Optional.Present) {
      writer.a0("diagnosedAt")
      // diagnosedAt uses the adapter registered in customScalarAdapters for DateType.type, so its
      // wire format depends on that registration.
      c_2.d(c_2.b(customScalarAdapters.f(DateType.type))).c(writer,
          customScalarAdapters, value.diagnosedAt)
    }
    writer.a0("fhirPatientId")
    c_2.a.toJson(writer, customScalarAdapters, value.fhirPatientId)
    if (value.medicalQuestionnaire is Optional.Present) {
      writer.a0("medicalQuestionnaire")
      c_2.d(c_2.b(c_2.c(MedicalQuestionnaireInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.medicalQuestionnaire)
    }
  }
}
