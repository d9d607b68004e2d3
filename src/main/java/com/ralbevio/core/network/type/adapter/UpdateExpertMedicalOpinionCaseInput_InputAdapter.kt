package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateExpertMedicalOpinionCaseInput
import l2.c_2

object UpdateExpertMedicalOpinionCaseInput_InputAdapter:
    Adapter<UpdateExpertMedicalOpinionCaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateExpertMedicalOpinionCaseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateExpertMedicalOpinionCaseInput,
  ) {
    // expertMedicalOpinionCaseID is always written. title and caseFlags are written only when they
    // are an Optional.Present.
    writer.a0("expertMedicalOpinionCaseID")
    c_2.a.toJson(writer, customScalarAdapters, value.expertMedicalOpinionCaseID)
    if (value.title is Optional.Present) {
      writer.a0("title")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.title)
    }
    if (value.caseFlags is Optional.Present) {
      writer.a0("caseFlags")
      // caseFlags nests ExpertMedicalOpinionCaseFlags_ResponseAdapter in c_2.a, c_2.b and c_2.d.
      // This is the same shape used for the conversation tag lists.
      c_2.d(c_2.b(c_2.a(ExpertMedicalOpinionCaseFlags_ResponseAdapter))).c(writer,
          customScalarAdapters, value.caseFlags)
    }
  }
}
