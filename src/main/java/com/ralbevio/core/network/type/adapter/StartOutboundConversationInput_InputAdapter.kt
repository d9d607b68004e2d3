/*
 * Serializes a StartOutboundConversationInput as a GraphQL input object; reading is refused with
 * an IllegalStateException, since the type only goes out in requests. The four required strings
 * are always written. clientMutationId and tags are written only when wrapped in Present, so an
 * Absent value leaves its key out of the JSON. Keys are emitted in a fixed order that mixes
 * optional and required fields. Only the names and values are written here; the enclosing braces
 * come from an obj() wrapper applied by the caller.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.StartOutboundConversationInput
import com.apollographql.apollo3.api.Optional.Present

public object StartOutboundConversationInput_InputAdapter :
    Adapter<StartOutboundConversationInput> {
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
      writer.name("clientMutationId")
      // present() unwraps the Optional, and the nullable string adapter lets Present(null) go out
      // as an explicit JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMutationId)
    }
    writer.name("fromUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fromUserId)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if (value.tags is Present) {
      writer.name("tags")
      // Each adapter in the chain handles one layer: present() unwraps the Optional, nullable()
      // permits a null list, and list() writes every element as a non-null string.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    writer.name("toUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.toUserId)
  }
}
