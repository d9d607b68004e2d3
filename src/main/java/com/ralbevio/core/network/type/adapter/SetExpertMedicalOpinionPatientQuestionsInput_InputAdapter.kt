package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SetExpertMedicalOpinionPatientQuestionsInput
import l2.c_2

public object SetExpertMedicalOpinionPatientQuestionsInput_InputAdapter :
    Adapter<SetExpertMedicalOpinionPatientQuestionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetExpertMedicalOpinionPatientQuestionsInput {
    // fromJson always throws, because this input type is only written out.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetExpertMedicalOpinionPatientQuestionsInput
  ) {
    // expertMedicalOpinionCaseID is always written.
    writer.a0("expertMedicalOpinionCaseID")
    c_2.a.toJson(writer, customScalarAdapters, value.expertMedicalOpinionCaseID)
    if (value.questions is Optional.Present) {
      writer.a0("questions")
      // questions is written only when it is an Optional.Present. Its value passes through four nested c_2
      // wrappers around EMOPatientQuestionInput_InputAdapter.
      c_2.d(c_2.b(c_2.a(c_2.b(c_2.c(EMOPatientQuestionInput_InputAdapter, false))))).c(writer,
          customScalarAdapters, value.questions)
    }
  }
}
