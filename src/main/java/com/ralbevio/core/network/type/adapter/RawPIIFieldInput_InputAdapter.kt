/*
 * Writes a RawPIIFieldInput as a required key string followed by an optional value string, in that
 * order. Nothing can be read back, because fromJson only throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RawPIIFieldInput

public object RawPIIFieldInput_InputAdapter : Adapter<RawPIIFieldInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RawPIIFieldInput
  ) {
    // key is always written. value is written only when it is an Optional.Present, so an entry may carry its
    // key alone.
    writer.name("key")
    // StringAdapter takes a non-null String, so key always becomes a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    if (value.value is Optional.Present) {
      writer.name("value")
      // With key "a", Optional.Absent gives only "key":"a", while Present(null) gives
      // "key":"a","value":null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.value)
    }
  }

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): RawPIIFieldInput = throw
      IllegalStateException("Input type used in output position")
}
