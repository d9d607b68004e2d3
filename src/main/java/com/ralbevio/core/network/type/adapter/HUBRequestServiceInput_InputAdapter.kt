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
    writer.a0("patientAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.patientAccountID)
    writer.a0("requesterAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.requesterAccountID)
    writer.a0("healthcareServiceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceID)
    // formAnswers uses the same StringAdapter adapter as the three ids rather than an input adapter of its
    // own.
    writer.a0("formAnswers")
    StringAdapter.toJson(writer, customScalarAdapters, value.formAnswers)
  }
}
