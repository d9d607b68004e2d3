/*
 * Maps the NetworkStatusLanguage enum to and from its raw JSON string, used both when reading
 * responses and when writing values.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NetworkStatusLanguage

object NetworkStatusLanguage_ResponseAdapter : Adapter<NetworkStatusLanguage> {
  /**
   * Reading requires a non-null string token; a JSON null fails the !! with a
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetworkStatusLanguage = NetworkStatusLanguage.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NetworkStatusLanguage,
  ) {
    writer.value(value.rawValue)
  }
}
