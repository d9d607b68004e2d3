/*
 * Serializes an EndMissingDemographicsCustodialInput as two nested demographics objects followed
 * by the episodeOfCare string. custodialDemographics is written through
 * MemberDemographicsCustodial_InputAdapter and custodianDemographics through
 * MemberDemographics_InputAdapter, and obj() wraps each one so it gets its own braces. All three
 * keys are written on every call, and fromJson throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.EndMissingDemographicsCustodialInput

@StabilityInferred(parameters = 1)
object EndMissingDemographicsCustodialInput_InputAdapter : Adapter<EndMissingDemographicsCustodialInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndMissingDemographicsCustodialInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndMissingDemographicsCustodialInput) {
    writer.name("custodialDemographics")
    // Keys appear in call order: custodialDemographics, then custodianDemographics, then
    // episodeOfCare, with none skipped.
    MemberDemographicsCustodial_InputAdapter.obj().toJson(writer, customScalarAdapters, value.custodialDemographics)
    writer.name("custodianDemographics")
    MemberDemographics_InputAdapter.obj().toJson(writer, customScalarAdapters, value.custodianDemographics)
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
