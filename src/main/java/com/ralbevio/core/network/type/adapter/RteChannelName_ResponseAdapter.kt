/*
 * Maps the RteChannelName enum between a JSON string and the Kotlin type, reading with nextString
 * plus safeValueOf and writing rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RteChannelName

object RteChannelName_ResponseAdapter : Adapter<RteChannelName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RteChannelName  {
    val rawValue = reader.nextString()!! 
    // Any non-null string that arrives is passed to safeValueOf, which decides how an unrecognised
    // value is represented. A JSON null fails on the !! first.
    return RteChannelName.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RteChannelName,
  ) {
    writer.value(value.rawValue)
  }
}
