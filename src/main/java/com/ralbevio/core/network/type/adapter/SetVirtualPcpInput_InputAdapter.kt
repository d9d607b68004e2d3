package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SetVirtualPcpInput
import l2.a_2
import l2.c_2
import l2.r

public object SetVirtualPcpInput_InputAdapter : a_2<SetVirtualPcpInput> {
  /**
   * Always throws, because SetVirtualPcpInput only goes out in requests.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: r): SetVirtualPcpInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: r, value: SetVirtualPcpInput) {
    // doctorId is written on every call with no presence check, so it always appears in the
    // output.
    writer.a0("doctorId")
    c_2.a.toJson(writer, customScalarAdapters, value.doctorId)
  }
}
