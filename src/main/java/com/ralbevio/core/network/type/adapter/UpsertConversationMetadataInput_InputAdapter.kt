package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpsertConversationMetadataInput
import l2.c_2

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
    // ConversationMetadataInput_InputAdapter wrapped in c_2.c.
    writer.a0("channelURL")
    c_2.a.toJson(writer, customScalarAdapters, value.channelURL)
    writer.a0("metadata")
    c_2.c(ConversationMetadataInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.metadata)
  }
}
