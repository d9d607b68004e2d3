/*
 * Serializes an UpdateExpertPractitionerCaseRateInput for a request and throws if used to parse a
 * response. Its toJson writes the required practitionerID and, only when present, the numeric
 * rate.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateExpertPractitionerCaseRateInput

object UpdateExpertPractitionerCaseRateInput_InputAdapter:
    Adapter<UpdateExpertPractitionerCaseRateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateExpertPractitionerCaseRateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateExpertPractitionerCaseRateInput,
  ) {
    writer.name("practitionerID")
    // The ID is sent as a JSON string on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
    if (value.baseRateInDollars is Optional.Present) {
      // For example, Present(150.0) writes "baseRateInDollars": 150.0 as a JSON number, and
      // Present(null) writes an explicit null. present() unwraps the Optional that the check above
      // smart-cast.
      writer.name("baseRateInDollars")
      // baseRateInDollars uses NullableDoubleAdapter, not the NullableStringAdapter used for text fields, and is left out unless
      // it is an Optional.Present. practitionerID is always written.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.baseRateInDollars)
    }
  }
}
