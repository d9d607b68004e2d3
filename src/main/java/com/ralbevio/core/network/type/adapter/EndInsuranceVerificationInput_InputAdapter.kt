package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndInsuranceVerificationInput
import l2.c_2

@StabilityInferred(parameters = 1)
object EndInsuranceVerificationInput_InputAdapter : Adapter<EndInsuranceVerificationInput> {
  /**
   * This throws unconditionally, because reading is not implemented for this input type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndInsuranceVerificationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndInsuranceVerificationInput) {
    writer.a0("episodeOfCare")
    c_2.a.toJson(writer, customScalarAdapters, value.episodeOfCare)
    // selectedPayer goes through c_2.b, unlike episodeOfCare, and is never omitted.
    writer.a0("selectedPayer")
    c_2.b.toJson(writer, customScalarAdapters, value.selectedPayer)
  }
}
