/*
 * Serializes an UpdateExpertMedicalOpinionPatientMedicalSummaryInput as request JSON and rejects
 * any attempt to read one. toJson writes the required case ID and then goes through the text
 * fields in a fixed order. Each field sits behind its own Optional.Present check, and the smart
 * cast from that check lets the value reach NullableStringAdapter.present(). Every optional field
 * follows the same three-way rule described below.
 */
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
    // Input types exist only on the request side, so deserializing one is always an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateExpertMedicalOpinionPatientMedicalSummaryInput,
  ) {
    // Only expertMedicalOpinionCaseID is always written. Each of the nine text fields below is
    // written only when it is an Optional.Present, so a caller can send any subset of them.
    writer.name("expertMedicalOpinionCaseID")
    // The case ID uses the non-null StringAdapter, so it is written as a JSON string on every
    // call.
    StringAdapter.toJson(writer, customScalarAdapters, value.expertMedicalOpinionCaseID)
    if (value.patientCondition is Optional.Present) {
      writer.name("patientCondition")
      // Each field has three outcomes: an absent value leaves the key out, Present(null) writes
      // "patientCondition": null, and Present("text") writes the string. This lets callers choose
      // between omitting a field and sending it as null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientCondition as Optional.Present<String?>)
    }
    if (value.patientCurrentTreatments is Optional.Present) {
      writer.name("patientCurrentTreatments")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientCurrentTreatments as Optional.Present<String?>)
    }
    if (value.patientEMOGoals is Optional.Present) {
      writer.name("patientEMOGoals")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientEMOGoals as Optional.Present<String?>)
    }
    if (value.intakePatientCondition is Optional.Present) {
      writer.name("intakePatientCondition")
      // The intake fields are written independently of the fields without the intake prefix, so
      // setting patientCondition does not cause intakePatientCondition to be sent.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.intakePatientCondition as Optional.Present<String?>)
    }
    if (value.intakePatientCurrentTreatments is Optional.Present) {
      writer.name("intakePatientCurrentTreatments")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.intakePatientCurrentTreatments as Optional.Present<String?>)
    }
    if (value.patientSummary is Optional.Present) {
      writer.name("patientSummary")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientSummary as Optional.Present<String?>)
    }
    if (value.patientHistoryOfIllness is Optional.Present) {
      writer.name("patientHistoryOfIllness")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientHistoryOfIllness as Optional.Present<String?>)
    }
    if (value.patientCurrentMedications is Optional.Present) {
      writer.name("patientCurrentMedications")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientCurrentMedications as Optional.Present<String?>)
    }
    if (value.notesToExpert is Optional.Present) {
      writer.name("notesToExpert")
      // notesToExpert is the last key written here; the wrapping adapter closes the object after
      // it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notesToExpert as Optional.Present<String?>)
    }
  }
}
