/*
 * Serializes an EndInsuranceVerificationInput by writing episodeOfCare and then selectedPayer into
 * a JSON object whose opening and closing are left to the caller. fromJson throws
 * IllegalStateException, so the adapter works only in the request direction.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndInsuranceVerificationInput

@StabilityInferred(parameters = 1)
object EndInsuranceVerificationInput_InputAdapter : Adapter<EndInsuranceVerificationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndInsuranceVerificationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndInsuranceVerificationInput) {
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
    // selectedPayer goes through IntAdapter, unlike episodeOfCare, and is never omitted.
    writer.name("selectedPayer")
    // IntAdapter writes a JSON number, so selectedPayer = 3 appears as "selectedPayer": 3 rather
    // than as a quoted string.
    IntAdapter.toJson(writer, customScalarAdapters, value.selectedPayer)
  }
}
