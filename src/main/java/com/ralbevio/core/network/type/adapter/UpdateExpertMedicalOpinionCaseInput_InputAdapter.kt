/*
 * Turns an UpdateExpertMedicalOpinionCaseInput into the fields of a GraphQL input object, and
 * reading one back throws. The case ID is always sent. title and caseFlags each sit behind their
 * own presence check, so a caller that updates only one of them leaves the other out of the
 * request entirely.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ExpertMedicalOpinionCaseFlags
import com.ralbevio.core.network.type.UpdateExpertMedicalOpinionCaseInput

object UpdateExpertMedicalOpinionCaseInput_InputAdapter:
    Adapter<UpdateExpertMedicalOpinionCaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateExpertMedicalOpinionCaseInput {
    // Input types have no response form, so parsing one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateExpertMedicalOpinionCaseInput,
  ) {
    // expertMedicalOpinionCaseID is always written. title and caseFlags are written only when they
    // are an Optional.Present.
    writer.name("expertMedicalOpinionCaseID")
    StringAdapter.toJson(writer, customScalarAdapters, value.expertMedicalOpinionCaseID)
    if (value.title is Optional.Present) {
      writer.name("title")
      // A present null title is sent as an explicit JSON null, not left out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title as Optional.Present<String?>)
    }
    // For example, Present(emptyList()) sends caseFlags as [], while Present(null) sends null.
    if (value.caseFlags is Optional.Present) {
      writer.name("caseFlags")
      // caseFlags nests ExpertMedicalOpinionCaseFlags_ResponseAdapter in list(), nullable() and present().
      // This is the same shape used for the conversation tag lists.
      ExpertMedicalOpinionCaseFlags_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.caseFlags as Optional.Present<List<ExpertMedicalOpinionCaseFlags>?>)
    }
  }
}
