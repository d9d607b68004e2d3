/*
 * Serializes a RemoveTagsFromConversationInput into the fields of a JSON object for a GraphQL
 * request, and refuses to read one back. toJson writes only names and values. The surrounding
 * braces must come from the caller, as obj() supplies them for nested input adapters.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RemoveTagsFromConversationInput

@StabilityInferred(parameters = 1)
internal object RemoveTagsFromConversationInput_InputAdapter : Adapter<RemoveTagsFromConversationInput> {
  /**
   * Any attempt to parse this type from a response ends here with an IllegalStateException,
   * because the object only ever travels toward the server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveTagsFromConversationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveTagsFromConversationInput) {
    // clientMutationId is written only when it is an Optional.Present; otherwise the key is left out of the
    // object.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // present() unwraps the Optional.Present, and NullableStringAdapter lets a present null be
      // written as JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    // tags is written as a JSON array with each element passed through StringAdapter, so an empty
    // list still produces the key with an empty array.
    writer.name("tags")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
  }
}
