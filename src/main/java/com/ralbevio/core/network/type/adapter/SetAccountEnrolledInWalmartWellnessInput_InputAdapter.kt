package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SetAccountEnrolledInWalmartWellnessInput
import l2.a_2
import l2.c_2
import l2.r

public object SetAccountEnrolledInWalmartWellnessInput_InputAdapter : a_2<SetAccountEnrolledInWalmartWellnessInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): SetAccountEnrolledInWalmartWellnessInput {
    // fromJson always throws, because this input type is only written out.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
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
