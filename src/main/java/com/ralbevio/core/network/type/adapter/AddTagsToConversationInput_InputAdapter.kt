/*
 * Serializes an AddTagsToConversationInput into the fields of a JSON object for a GraphQL request,
 * and refuses to read one back. toJson writes clientMutationId only when its Optional is Present,
 * then always writes conversationId and tags, in that order.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AddTagsToConversationInput

public object AddTagsToConversationInput_InputAdapter : Adapter<AddTagsToConversationInput> {
  /**
   * Input types only travel from client to server, so any attempt to decode one throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddTagsToConversationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTagsToConversationInput)
      {
    // Optional fields are written only when a value is present.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // present() unwraps the Present value, and NullableStringAdapter lets Optional.Present(null)
      // emit an explicit JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("tags")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
  }
}
