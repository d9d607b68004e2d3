package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateExpertPractitionerCaseRateInput
import l2.c_2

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
    writer.a0("practitionerID")
    c_2.a.toJson(writer, customScalarAdapters, value.practitionerID)
    if (value.baseRateInDollars is Optional.Present) {
      writer.a0("baseRateInDollars")
      // baseRateInDollars uses c_2.j, not the c_2.i used for text fields, and is left out unless
      // it is an Optional.Present. practitionerID is always written.
      c_2.d(c_2.j).c(writer, customScalarAdapters, value.baseRateInDollars)
    }
  }
}
