/*
 * Writes a SetVirtualPcpInput into a request object as one doctorId string field; parsing it back
 * from a response is not supported.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SetVirtualPcpInput

public object SetVirtualPcpInput_InputAdapter : Adapter<SetVirtualPcpInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SetVirtualPcpInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: SetVirtualPcpInput) {
    // doctorId is written on every call with no presence check, so the request always carries it,
    // and the name call must stay directly before its value.
    writer.name("doctorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.doctorId)
  }
}
