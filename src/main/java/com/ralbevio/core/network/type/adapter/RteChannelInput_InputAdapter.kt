/*
 * Serializes an RteChannelInput into a JSON object with two required keys, name and endpoint, and
 * throws if asked to read one back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RteChannelInput

object RteChannelInput_InputAdapter : Adapter<RteChannelInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RteChannelInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RteChannelInput,
  ) {
    writer.name("name")
    // name is an RteChannelName enum, so it is written through RteChannelName_ResponseAdapter as
    // its raw string rather than through StringAdapter.
    RteChannelName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("endpoint")
    StringAdapter.toJson(writer, customScalarAdapters, value.endpoint)
  }
}
