package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndUserLocationTaskInput
import l2.c_2

public object EndUserLocationTaskInput_InputAdapter : Adapter<EndUserLocationTaskInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndUserLocationTaskInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndUserLocationTaskInput,
  ) {
    // flowID is the only key written unconditionally.
    writer.a0("flowID")
    c_2.a.toJson(writer, customScalarAdapters, value.flowID)
    // Each of the three trailing fields is optional and written only when its value is an Optional.Present, so
    // any mix of them may be absent.
    if (value.userSelectedState is Optional.Present) {
      writer.a0("userSelectedState")
      c_2.d(c_2.i).c(writer,
          customScalarAdapters, value.userSelectedState)
    }
    if (value.userState is Optional.Present) {
      writer.a0("userState")
      c_2.d(c_2.b(USState_ResponseAdapter)).c(writer,
          customScalarAdapters, value.userState)
    }
    if (value.detectedLocation is Optional.Present) {
      writer.a0("detectedLocation")
      c_2.d(c_2.b(c_2.c(CoordinatesInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.detectedLocation)
    }
  }
}
