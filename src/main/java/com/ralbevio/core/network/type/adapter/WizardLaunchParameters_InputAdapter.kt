/*
 * Writes WizardLaunchParameters, a GraphQL input object whose four fields each hold an Optional
 * nested input object, and refuses reads because fromJson always throws. Each present field is
 * written under its key by handing it to the matching nested input adapter, wrapped so that it
 * opens and closes the nested object, tolerates null and unwraps the Optional. An absent field
 * leaves no key at all, so an omitted field and an explicit null stay distinct in the JSON. Keys
 * come out in a fixed order: proto, careFlowTask, selectedBenefit, serviceRequest.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.WizardLaunchParameters

object WizardLaunchParameters_InputAdapter : Adapter<WizardLaunchParameters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WizardLaunchParameters {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WizardLaunchParameters,
  ) {
    // Only fields whose optional value is present are written
    if (value.proto is Optional.Present) {
      writer.name("proto")
      // obj() adds the braces around the nested fields, nullable() writes JSON null when the
      // present value is null, and present() unwraps Optional.Present. So Present(null) yields
      // proto: null, while Absent was already skipped by the check above.
      com.ralbevio.core.network.type.adapter.WizardLaunchProtoParameters_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.proto)
    }
    if (value.careFlowTask is Optional.Present) {
      writer.name("careFlowTask")
      com.ralbevio.core.network.type.adapter.WizardLaunchCareFlowTaskParameters_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.careFlowTask)
    }
    if (value.selectedBenefit is Optional.Present) {
      writer.name("selectedBenefit")
      com.ralbevio.core.network.type.adapter.WizardLaunchSelectedBenefitParameters_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.selectedBenefit)
    }
    if (value.serviceRequest is Optional.Present) {
      writer.name("serviceRequest")
      com.ralbevio.core.network.type.adapter.WizardLaunchServiceRequestParameters_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.serviceRequest)
    }
  }
}
