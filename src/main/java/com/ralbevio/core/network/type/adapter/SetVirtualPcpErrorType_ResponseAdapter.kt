/*
 * Converts SetVirtualPcpErrorType values to and from raw JSON strings: fromJson reads one string
 * and maps it through safeValueOf, and toJson writes rawValue back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SetVirtualPcpErrorType

public object SetVirtualPcpErrorType_ResponseAdapter :
    Adapter<SetVirtualPcpErrorType> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SetVirtualPcpErrorType {
    // If the reader yields null, the !! throws a NullPointerException instead of producing a null
    // enum value.
    val rawValue = reader.nextString()!!
    return SetVirtualPcpErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: SetVirtualPcpErrorType) {
    writer.value(value.rawValue)
  }
}
