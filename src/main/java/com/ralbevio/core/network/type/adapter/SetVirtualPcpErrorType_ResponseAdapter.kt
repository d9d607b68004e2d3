package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SetVirtualPcpErrorType
import l2.a_2
import l2.r

public object SetVirtualPcpErrorType_ResponseAdapter :
    a_2<SetVirtualPcpErrorType> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: r): SetVirtualPcpErrorType {
    // The string read here becomes a SetVirtualPcpErrorType only through safeValueOf.
    val rawValue = reader.nextString()!!
    return SetVirtualPcpErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: r, value: SetVirtualPcpErrorType) {
    // Writes rawValue as a plain string, mirroring the string that fromJson reads.
    writer.B(value.rawValue)
  }
}
