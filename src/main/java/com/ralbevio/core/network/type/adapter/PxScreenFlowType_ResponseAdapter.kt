/*
 * Converts PxScreenFlowType between a JSON string and its Kotlin value. safeValueOf resolves the
 * string that is read, and rawValue is the string that is written.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PxScreenFlowType

public object PxScreenFlowType_ResponseAdapter : Adapter<PxScreenFlowType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PxScreenFlowType {
    // A null from the reader makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return PxScreenFlowType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxScreenFlowType,
  ) {
    writer.value(value.rawValue)
  }
}
