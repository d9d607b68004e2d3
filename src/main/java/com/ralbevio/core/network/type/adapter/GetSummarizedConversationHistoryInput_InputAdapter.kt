/*
 * Writes a GetSummarizedConversationHistoryInput as GraphQL variables that hold one
 * conversationID; any call to fromJson fails with IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GetSummarizedConversationHistoryInput

public object GetSummarizedConversationHistoryInput_InputAdapter :
    Adapter<GetSummarizedConversationHistoryInput> {
  // Input types are only ever written, never read back.
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSummarizedConversationHistoryInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSummarizedConversationHistoryInput,
  ) {
    // conversationID is required and is written as a JSON string by StringAdapter. This adds one
    // pair to an object the caller opened; no braces are written here.
    writer.name("conversationID")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationID)
  }
}
