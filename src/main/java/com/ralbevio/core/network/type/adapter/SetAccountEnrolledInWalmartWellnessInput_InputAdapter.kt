package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SetAccountEnrolledInWalmartWellnessInput
import l2.c_2

public object SetAccountEnrolledInWalmartWellnessInput_InputAdapter : Adapter<SetAccountEnrolledInWalmartWellnessInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAccountEnrolledInWalmartWellnessInput {
    // fromJson always throws, because this input type is only written out.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetAccountEnrolledInWalmartWellnessInput
  ) {
    // Neither field has an r0_2 check, so both keys are always written. accountID and enrolled go
    // through different c_2 adapters.
    writer.a0("accountID")
    c_2.a.toJson(writer, customScalarAdapters, value.accountID)
    writer.a0("enrolled")
    c_2.f.toJson(writer, customScalarAdapters, value.enrolled)
  }
}
