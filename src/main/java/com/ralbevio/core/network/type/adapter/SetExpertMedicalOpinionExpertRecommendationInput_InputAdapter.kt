package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SetExpertMedicalOpinionExpertRecommendationInput

public object SetExpertMedicalOpinionExpertRecommendationInput_InputAdapter :
    Adapter<SetExpertMedicalOpinionExpertRecommendationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetExpertMedicalOpinionExpertRecommendationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetExpertMedicalOpinionExpertRecommendationInput
  ) {
    // The case ID and summary are always written. The two resource fields after them are each
    // written only when they are an Optional.Present.
    writer.name("expertMedicalOpinionCaseID")
    StringAdapter.toJson(writer, customScalarAdapters, value.expertMedicalOpinionCaseID)
    writer.name("recommendationSummary")
    StringAdapter.toJson(writer, customScalarAdapters, value.recommendationSummary)
    // A field that is not an Optional.Present writes nothing at all, so its key is absent from the object
    // rather than set to null.
    if (value.externalResources is Optional.Present) {
      writer.name("externalResources")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.externalResources as Optional.Present<String?>)
    }
    if (value.physicianResources is Optional.Present) {
      writer.name("physicianResources")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.physicianResources as Optional.Present<String?>)
    }
  }
}
