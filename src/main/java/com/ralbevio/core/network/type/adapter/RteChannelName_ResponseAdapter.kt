package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RteChannelName
import l2.a_2
import l2.r

/**
 * Reads a string in through safeValueOf and writes rawValue out. Renaming a rawValue changes the
 * wire format.
 */
object RteChannelName_ResponseAdapter : a_2<RteChannelName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): RteChannelName  {
    val rawValue = reader.nextString()!! 
    return RteChannelName.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: RteChannelName,
  ) {
    writer.B(value.rawValue)
  }
}
