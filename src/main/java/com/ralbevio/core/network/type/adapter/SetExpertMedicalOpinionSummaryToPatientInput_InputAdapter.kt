package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SetExpertMedicalOpinionSummaryToPatientInput

public object SetExpertMedicalOpinionSummaryToPatientInput_InputAdapter :
    Adapter<SetExpertMedicalOpinionSummaryToPatientInput> {
  /**
   * Always throws, because this input type is only written into requests and is never parsed from
   * a response.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SetExpertMedicalOpinionSummaryToPatientInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetExpertMedicalOpinionSummaryToPatientInput) {
    // Each field name goes to writer.name right before its value, so keep each pair together. All
    // three fields are written on every call, with no presence check.
    writer.name("expertMedicalOpinionCaseID")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.expertMedicalOpinionCaseID)
    writer.name("conditionSummary")
    StringAdapter.toJson(writer, customScalarAdapters, value.conditionSummary)
    writer.name("backgroundInformation")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.backgroundInformation)
  }
}
