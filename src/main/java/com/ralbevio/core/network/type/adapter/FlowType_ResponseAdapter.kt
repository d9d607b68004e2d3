/*
 * Maps FlowType to and from the JSON string held in its rawValue, for parsing responses and for
 * writing values back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FlowType

/**
 * Reads and writes FlowType as its raw string; unknown strings read as UNKNOWN__.
 */
object FlowType_ResponseAdapter : Adapter<FlowType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlowType {
    // The !! turns a null string into an exception before the lookup.
    val rawValue = reader.nextString()!!
    // A string that no constant's rawValue matches reads as UNKNOWN__.
    return FlowType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FlowType,
  ) {
    writer.value(value.rawValue)
  }
}
