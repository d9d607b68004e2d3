/*
 * Writes an EndMissingDemographicsInput as a nested patientDemographics object and then the
 * episodeOfCare string, into a JSON object the caller has already begun. Reading is unsupported
 * and throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.EndMissingDemographicsInput

@StabilityInferred(parameters = 1)
object EndMissingDemographicsInput_InputAdapter : Adapter<EndMissingDemographicsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndMissingDemographicsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndMissingDemographicsInput) {
    writer.name("patientDemographics")
    // obj() wraps the nested adapter's output in its own JSON object. The same
    // MemberDemographics_InputAdapter also serializes custodianDemographics in
    // EndMissingDemographicsCustodialInput_InputAdapter.
    MemberDemographics_InputAdapter.obj().toJson(writer, customScalarAdapters, value.patientDemographics)
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
