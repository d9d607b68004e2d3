/*
 * Converts NetworkStatusEnum values to and from the raw strings used in JSON.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NetworkStatusEnum

object NetworkStatusEnum_ResponseAdapter : Adapter<NetworkStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetworkStatusEnum = NetworkStatusEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NetworkStatusEnum,
  ) {
    // Writes rawValue rather than the Kotlin enum name, so the string on the wire is whatever
    // rawValue holds.
    writer.value(value.rawValue)
  }
}
