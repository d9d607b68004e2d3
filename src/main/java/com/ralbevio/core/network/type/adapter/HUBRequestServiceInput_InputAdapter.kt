package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HUBRequestServiceInput

public object HUBRequestServiceInput_InputAdapter : Adapter<HUBRequestServiceInput> {
  // Input types are only ever written, never read back.
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HUBRequestServiceInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HUBRequestServiceInput,
  ) {
    // All four keys are always written, in this order: patientAccountID, requesterAccountID,
    // healthcareServiceID, formAnswers.
    writer.name("patientAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.patientAccountID)
    writer.name("requesterAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.requesterAccountID)
    writer.name("healthcareServiceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceID)
    // formAnswers uses the same StringAdapter adapter as the three ids rather than an input adapter of its
    // own.
    writer.name("formAnswers")
    StringAdapter.toJson(writer, customScalarAdapters, value.formAnswers)
  }
}
