/*
 * Serializes an UpsertConversationMetadataInput into GraphQL input JSON as channelURL followed by
 * a nested metadata object. fromJson always throws IllegalStateException, so the adapter only
 * writes. toJson opens no object for the outer value, so the caller must have begun one before it
 * runs.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.UpsertConversationMetadataInput

public object UpsertConversationMetadataInput_InputAdapter : Adapter<UpsertConversationMetadataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsertConversationMetadataInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertConversationMetadataInput,
  ) {
    // Both fields are always written. metadata's nested object is produced by
    // ConversationMetadataInput_InputAdapter wrapped in obj().
    writer.name("channelURL")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelURL)
    writer.name("metadata")
    // obj() wraps the inner adapter so that metadata is written between beginObject and endObject
    // calls, as a nested JSON object under the "metadata" key.
    ConversationMetadataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.metadata)
  }
}
