/*
 * Writes a HUBDeleteChatSessionFromHubCaseInput as GraphQL variables whose only field, input, is
 * an array of nested objects. Each nested object is written by
 * HUBDeleteChatSessionIndividualInput_InputAdapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.HUBDeleteChatSessionFromHubCaseInput

public object HUBDeleteChatSessionFromHubCaseInput_InputAdapter :
    Adapter<HUBDeleteChatSessionFromHubCaseInput> {
  // Input types are only ever written, never read back.
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HUBDeleteChatSessionFromHubCaseInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HUBDeleteChatSessionFromHubCaseInput,
  ) {
    writer.name("input")
    // obj() wraps each element in its own JSON object and list() wraps those objects in an array.
    // Two entries give input: [{conversationID, hubCaseID}, {conversationID, hubCaseID}], and an
    // empty list gives [].
    HUBDeleteChatSessionIndividualInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}
