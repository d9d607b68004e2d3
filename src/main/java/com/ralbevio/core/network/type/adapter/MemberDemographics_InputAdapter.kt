/*
 * Serializes a MemberDemographics input into GraphQL JSON for sending, with no read side. toJson
 * writes phoneNumber and sex as strings, then hands address to the CareDeliveryAddressInput
 * adapter, so the key order follows the order of the calls.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.MemberDemographics

@StabilityInferred(parameters = 1)
internal object MemberDemographics_InputAdapter : Adapter<MemberDemographics> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MemberDemographics = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MemberDemographics,
  ) {
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("sex")
    StringAdapter.toJson(writer, customScalarAdapters, value.sex)
    writer.name("address")
    // obj() wraps the address adapter so its fields are written as a nested JSON object under the
    // address key.
    CareDeliveryAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
  }
}
