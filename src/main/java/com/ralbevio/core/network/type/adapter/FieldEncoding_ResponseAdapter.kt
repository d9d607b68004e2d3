/*
 * Maps FieldEncoding to and from the JSON string held in its rawValue, both when a response is
 * parsed and when a value is written back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FieldEncoding

/**
 * Reads and writes FieldEncoding as its raw string; unknown strings read as UNKNOWN__.
 */
object FieldEncoding_ResponseAdapter : Adapter<FieldEncoding> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldEncoding {
    // The !! turns a null result from nextString into an exception; a string that matches no
    // constant becomes UNKNOWN__ through safeValueOf.
    val rawValue = reader.nextString()!!
    return FieldEncoding.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FieldEncoding,
  ) {
    writer.value(value.rawValue)
  }
}
