/*
 * Writes an NPSCallInput as the fields of a GraphQL input object: ID as a string, then type
 * through CallTypeEnum_ResponseAdapter. It emits no object braces itself;
 * NPSResponseInput_InputAdapter wraps it with obj() when it writes its call field.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NPSCallInput

object NPSCallInput_InputAdapter : Adapter<NPSCallInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NPSCallInput {
    // Parsing is unsupported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NPSCallInput,
  ) {
    writer.name("ID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ID)
    writer.name("type")
    CallTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
