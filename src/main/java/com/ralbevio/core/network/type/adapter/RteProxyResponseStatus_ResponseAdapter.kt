package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RteProxyResponseStatus
import l2.a_2
import l2.r

/**
 * Reads the status as a string and maps it with safeValueOf. toJson writes rawValue, so both
 * directions share one string form.
 */
object RteProxyResponseStatus_ResponseAdapter : a_2<RteProxyResponseStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      RteProxyResponseStatus  {
    val rawValue = reader.nextString()!! 
    return RteProxyResponseStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: RteProxyResponseStatus,
  ) {
    writer.B(value.rawValue)
  }
}
