/*
 * Serializes a ResourceLink for use as GraphQL input. Its type is written through
 * ResourceType_ResponseAdapter, which emits the enum's rawValue, and its id is written as a plain
 * string. Decoding is refused.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ResourceLink

@StabilityInferred(parameters = 1)
public object ResourceLink_InputAdapter : Adapter<ResourceLink> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLink {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLink) {
    // type comes first here, while ResourceInput writes id first; key order carries no meaning in
    // a JSON object.
    writer.name("type")
    ResourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
