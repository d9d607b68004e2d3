package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpsertConversationMetadataInput
import l2.a_2
import l2.c_2
import l2.r

public object UpsertConversationMetadataInput_InputAdapter : a_2<UpsertConversationMetadataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      UpsertConversationMetadataInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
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
