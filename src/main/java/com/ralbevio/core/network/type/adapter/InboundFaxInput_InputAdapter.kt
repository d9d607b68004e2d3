package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InboundFaxInput
import l2.c_2
import l2.r0_2

/**
 * Input adapter
 */
public object InboundFaxInput_InputAdapter : Adapter<InboundFaxInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InboundFaxInput,
  ) {
    // Each of first, after and pageSize is written only when it is an r0_2, so an input with none
    // of them set writes no keys at all.
    if (value.first is r0_2) {
      writer.a0("first")

      c_2.d(c_2.k).c(writer, customScalarAdapters, value.first)
    }
    if (value.after is r0_2) {
      writer.a0("after")

      c_2.d(c_2.i).c(writer, customScalarAdapters, value.after)
    }
    if (value.pageSize is r0_2) {
      writer.a0("pageSize")

      c_2.d(c_2.k).c(writer, customScalarAdapters, value.pageSize)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): InboundFaxInput = throw IllegalStateException("Input type used in output position")
}
