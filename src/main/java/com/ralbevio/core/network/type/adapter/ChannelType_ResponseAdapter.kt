/*
 * Converts ChannelType values to and from their JSON string form. Reading takes the next string
 * token and maps it through ChannelType.safeValueOf, and writing emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ChannelType

public object ChannelType_ResponseAdapter : Adapter<ChannelType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelType {
    // The !! turns a null result from nextString into a NullPointerException, so null never
    // reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return ChannelType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChannelType,
  ) {
    writer.value(value.rawValue)
  }
}
