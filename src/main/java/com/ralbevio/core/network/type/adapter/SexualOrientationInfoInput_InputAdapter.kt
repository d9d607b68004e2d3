package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SexualOrientationInfoInput
import l2.c_2

public object SexualOrientationInfoInput_InputAdapter :
    Adapter<SexualOrientationInfoInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SexualOrientationInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: SexualOrientationInfoInput) {
    // orientations is always written, with each entry encoded by SexualOrientation_ResponseAdapter
    // wrapped in c_2.a.
    writer.a0("orientations")
    c_2.a(SexualOrientation_ResponseAdapter).b(writer,
        customScalarAdapters, value.orientations)
    // selfDescribed is the only conditional field here and is skipped unless it is an Optional.Present.
    if (value.selfDescribed is Optional.Present) {
      writer.a0("selfDescribed")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.selfDescribed)
    }
    // preferNotToSay is written on every call, after the other fields.
    writer.a0("preferNotToSay")
    c_2.f.toJson(writer, customScalarAdapters,
        value.preferNotToSay)
  }
}
