/*
 * Writes an IdentifierInput as GraphQL variables with two required fields, the enum type and then
 * the string value. Only the name/value pairs are emitted, inside an object opened by the caller,
 * and reading is rejected.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IdentifierInput

public object IdentifierInput_InputAdapter : Adapter<IdentifierInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentifierInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdentifierInput,
  ) {
    writer.name("type")
    // The type enum is encoded by IdentifierType_ResponseAdapter, and this line supplies only the
    // value after the "type" key.
    IdentifierType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
