/*
 * Writes the patient-questions input for a request, always the case ID and then the question list
 * when it is present, and refuses to decode one. The keys go into an object the caller has already
 * begun.
 */
package com.ralbevio.core.network.type.adapter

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
import com.ralbevio.core.network.type.SetExpertMedicalOpinionPatientQuestionsInput

public object SetExpertMedicalOpinionPatientQuestionsInput_InputAdapter :
    Adapter<SetExpertMedicalOpinionPatientQuestionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetExpertMedicalOpinionPatientQuestionsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetExpertMedicalOpinionPatientQuestionsInput
  ) {
    // The case ID is a non-null String, so it needs no Optional check and is always written first.
    writer.name("expertMedicalOpinionCaseID")
    StringAdapter.toJson(writer, customScalarAdapters, value.expertMedicalOpinionCaseID)
    // Reading the wrappers outward from obj(): each question becomes its own object, a question
    // may be null, the list is a JSON array, the list may be null, and present() unwraps the
    // Optional. For example, Present(listOf(q, null)) writes [{...}, null].
    if (value.questions is Optional.Present) {
      writer.name("questions")
      // questions is written only when it is an Optional.Present. Its value passes through four nested
      // wrappers around EMOPatientQuestionInput_InputAdapter.
      EMOPatientQuestionInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.questions)
    }
  }
}
