package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateExpertMedicalOpinionPatientMedicalSummaryInput

object UpdateExpertMedicalOpinionPatientMedicalSummaryInput_InputAdapter:
    Adapter<UpdateExpertMedicalOpinionPatientMedicalSummaryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateExpertMedicalOpinionPatientMedicalSummaryInput {
    // fromJson always throws; this input is only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateExpertMedicalOpinionPatientMedicalSummaryInput,
  ) {
    // Only expertMedicalOpinionCaseID is always written. Each of the nine text fields below is
    // written only when it is an Optional.Present, so a caller can send any subset of them.
    writer.a0("expertMedicalOpinionCaseID")
    StringAdapter.toJson(writer, customScalarAdapters, value.expertMedicalOpinionCaseID)
    if (value.patientCondition is Optional.Present) {
      writer.a0("patientCondition")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.patientCondition)
    }
    if (value.patientCurrentTreatments is Optional.Present) {
      writer.a0("patientCurrentTreatments")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.patientCurrentTreatments)
    }
    if (value.patientEMOGoals is Optional.Present) {
      writer.a0("patientEMOGoals")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.patientEMOGoals)
    }
    // The intake fields are separate keys from patientCondition and patientCurrentTreatments.
    // Setting one pair never writes the other.
    if (value.intakePatientCondition is Optional.Present) {
      writer.a0("intakePatientCondition")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.intakePatientCondition)
    }
    if (value.intakePatientCurrentTreatments is Optional.Present) {
      writer.a0("intakePatientCurrentTreatments")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.intakePatientCurrentTreatments)
    }
    if (value.patientSummary is Optional.Present) {
      writer.a0("patientSummary")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.patientSummary)
    }
    if (value.patientHistoryOfIllness is Optional.Present) {
      writer.a0("patientHistoryOfIllness")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.patientHistoryOfIllness)
    }
    if (value.patientCurrentMedications is Optional.Present) {
      writer.a0("patientCurrentMedications")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.patientCurrentMedications)
    }
    if (value.notesToExpert is Optional.Present) {
      writer.a0("notesToExpert")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.notesToExpert)
    }
  }
}
