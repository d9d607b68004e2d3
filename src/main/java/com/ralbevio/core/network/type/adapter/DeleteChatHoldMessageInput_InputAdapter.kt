/*
 * Serializes a DeleteChatHoldMessageInput for a GraphQL request as an optional nullable
 * clientMutationId and a required conversationId string. Both are written as key and value pairs
 * inside an object the caller opens.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DeleteChatHoldMessageInput

object DeleteChatHoldMessageInput_InputAdapter : Adapter<DeleteChatHoldMessageInput> {

    /**
     * Always throws IllegalStateException, since the type is only sent and never read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChatHoldMessageInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChatHoldMessageInput) {
    // clientMutationId is skipped unless it is an Optional.Present, while conversationId is always written.
    // When present, the optional key comes first.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // A Present(null) writes clientMutationId as JSON null instead of omitting it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("conversationId")
    // No Optional check guards this key, so conversationId reaches the JSON on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
  }
}
