/*
 * Serializes a MedicalQuestionnaireInput, whose twelve sections are each an optional nested
 * object, into JSON object fields for a GraphQL request. Each section is written only when it is
 * Optional.Present, and absent sections are omitted so the server treats them as not supplied.
 * Sections share adapters by shape: eight go through QuestionAnswerInput_InputAdapter, and four
 * use their own adapters for adolescent development, immunizations, patient birth and pediatric
 * development. Parsing always throws, because this type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MedicalQuestionnaireInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object MedicalQuestionnaireInput_InputAdapter : Adapter<MedicalQuestionnaireInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MedicalQuestionnaireInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys are written in the order of the checks below, which is alphabetical by field name. The
   * caller must already have opened the enclosing object, since this method writes only name/value
   * pairs.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MedicalQuestionnaireInput) {
    if (value.adolescentDevelopment is Present) {
      writer.name("adolescentDevelopment")
      // From the outside in, present() unwraps the Optional, nullable() writes JSON null for
      // Present(null), and obj() wraps the nested fields in their own braces. For example,
      // Present(null) gives "adolescentDevelopment": null, while a present value gives
      // "adolescentDevelopment": { ... }.
      AdolescentDevelopmentQuestionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.adolescentDevelopment)
    }
    if (value.currentMedications is Present) {
      writer.name("currentMedications")
      // This uses the same QuestionAnswerInput_InputAdapter chain as the seven other
      // question-and-answer sections, so changing that adapter changes how all eight are written.
      QuestionAnswerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.currentMedications)
    }
    if (value.familyHistory is Present) {
      writer.name("familyHistory")
      QuestionAnswerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.familyHistory)
    }
    if (value.immunizations is Present) {
      writer.name("immunizations")
      ImmunizationsQuestionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.immunizations)
    }
    if (value.info is Present) {
      writer.name("info")
      QuestionAnswerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.info)
    }
    if (value.medicalHistory is Present) {
      writer.name("medicalHistory")
      QuestionAnswerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.medicalHistory)
    }
    if (value.patientBirth is Present) {
      writer.name("patientBirth")
      InfantBirthQuestionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.patientBirth)
    }
    if (value.pediatricDevelopment is Present) {
      writer.name("pediatricDevelopment")
      PediatricDevelopmentQuestionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pediatricDevelopment)
    }
    if (value.physicianQuestions is Present) {
      writer.name("physicianQuestions")
      QuestionAnswerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.physicianQuestions)
    }
    if (value.previousCare is Present) {
      writer.name("previousCare")
      QuestionAnswerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.previousCare)
    }
    if (value.secondOpinionMotivation is Present) {
      writer.name("secondOpinionMotivation")
      QuestionAnswerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.secondOpinionMotivation)
    }
    if (value.upcomingProcedures is Present) {
      writer.name("upcomingProcedures")
      QuestionAnswerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.upcomingProcedures)
    }
  }
}
