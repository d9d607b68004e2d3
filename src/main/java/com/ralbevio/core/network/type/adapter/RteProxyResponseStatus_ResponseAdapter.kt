/*
 * Converts RteProxyResponseStatus enum values to and from JSON strings, decoding via nextString
 * and safeValueOf and encoding via rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RteProxyResponseStatus

object RteProxyResponseStatus_ResponseAdapter : Adapter<RteProxyResponseStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RteProxyResponseStatus  {
    // A null status in the response is not accepted, because the !! throws before safeValueOf
    // runs.
    val rawValue = reader.nextString()!! 
    return RteProxyResponseStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RteProxyResponseStatus,
  ) {
    writer.value(value.rawValue)
  }
}
