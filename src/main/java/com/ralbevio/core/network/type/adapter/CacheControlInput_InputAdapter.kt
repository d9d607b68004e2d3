/*
 * Writes a CacheControlInput as maxAge, a JSON number, followed by fingerprint, a string. fromJson
 * always throws, so this adapter only serializes outgoing variables.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CacheControlInput

public object CacheControlInput_InputAdapter : Adapter<CacheControlInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CacheControlInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CacheControlInput,
  ) {
    // Both keys are written unconditionally through the plain Int and String adapters. Unlike
    // BooleanOptionInput_InputAdapter, no field is ever left out.
    writer.name("maxAge")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxAge)
    writer.name("fingerprint")
    StringAdapter.toJson(writer, customScalarAdapters, value.fingerprint)
  }
}
