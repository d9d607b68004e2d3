package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.StartOutboundConversationInput
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

public object StartOutboundConversationInput_InputAdapter :
    Adapter<StartOutboundConversationInput> {
  /**
   * Input types are only ever sent in requests, so decoding one always throws instead of returning
   * a value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartOutboundConversationInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartOutboundConversationInput,
  ) {
    // Optional fields are written only when present
    if (value.clientMutationId is Present) {
      writer.a0("clientMutationId")
      Adapters.d(Adapters.i).c(writer, customScalarAdapters,
          value.clientMutationId)
    }
    // fromUserId, message, name and toUserId are required and written unconditionally.
    writer.a0("fromUserId")
    Adapters.a.toJson(writer, customScalarAdapters, value.fromUserId)
    writer.a0("message")
    Adapters.a.toJson(writer, customScalarAdapters, value.message)
    writer.a0("name")
    Adapters.a.toJson(writer, customScalarAdapters, value.name)
    if (value.tags is Present) {
      // The "tags" key is passed to listAdapter here rather than written before the call, as it is
      // for the other fields.
      writer.name("tags")
      l2.c_2.d(l2.c_2.b(l2.c_2.a(Adapters.a))).c(writer, customScalarAdapters, value.tags)
    }
    writer.a0("toUserId")
    Adapters.a.toJson(writer, customScalarAdapters, value.toUserId)
  }
}
