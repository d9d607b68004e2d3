/*
 * Writes the two required ids of a HUBDeleteChatSessionIndividualInput into an object the caller
 * has opened. The adapter writes one element of the list in HUBDeleteChatSessionFromHubCaseInput.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HUBDeleteChatSessionIndividualInput

public object HUBDeleteChatSessionIndividualInput_InputAdapter :
    Adapter<HUBDeleteChatSessionIndividualInput> {
  // Input types are only ever written, never read back.
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HUBDeleteChatSessionIndividualInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HUBDeleteChatSessionIndividualInput,
  ) {
    // Both fields are non-null strings, written unconditionally in this order. When this adapter
    // runs as a list element, the obj() wrapper supplies the surrounding braces.
    writer.name("conversationID")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationID)
    writer.name("hubCaseID")
    StringAdapter.toJson(writer, customScalarAdapters, value.hubCaseID)
  }
}
