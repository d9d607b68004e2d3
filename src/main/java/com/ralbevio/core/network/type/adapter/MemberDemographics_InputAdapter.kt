package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MemberDemographics

import l2.a_2
import l2.c_2
import l2.r

@StabilityInferred(parameters = 1)
internal object MemberDemographics_InputAdapter : a_2<MemberDemographics> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: r,
  ): MemberDemographics = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: MemberDemographics,
  ) {
    // All three fields are written on every call, in this order.
    writer.a0("phoneNumber")
    c_2.a.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.a0("sex")
    c_2.a.toJson(writer, customScalarAdapters, value.sex)
    // address is handed to CareDeliveryAddressInput_InputAdapter, which decides its nested fields.
    writer.a0("address")
    c_2.c(CareDeliveryAddressInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.address)
  }
}
