/*
 * Writes a GetSmsMessageStatusInput as GraphQL variables that hold only a sid field; calling
 * fromJson on this adapter throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GetSmsMessageStatusInput

public object GetSmsMessageStatusInput_InputAdapter : Adapter<GetSmsMessageStatusInput>
    {
  // Input types are only ever written, never read back.
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSmsMessageStatusInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSmsMessageStatusInput,
  ) {
    // StringAdapter takes a non-null String, so sid always goes out as a JSON string. Only the
    // name/value pair is written here, inside an object the caller has already begun.
    writer.name("sid")
    StringAdapter.toJson(writer, customScalarAdapters, value.sid)
  }
}
