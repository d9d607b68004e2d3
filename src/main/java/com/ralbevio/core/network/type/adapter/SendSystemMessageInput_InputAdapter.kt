/*
 * Writes a SendSystemMessageInput as the fields of a GraphQL input object: an optional
 * clientMutationId followed by the required conversationId and message. fromJson throws, as the
 * adapter is only for sending.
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
import com.ralbevio.core.network.type.SendSystemMessageInput
import com.apollographql.apollo3.api.Optional.Present

object SendSystemMessageInput_InputAdapter : Adapter<SendSystemMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendSystemMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendSystemMessageInput) {
    // The is Present check is what makes the key optional. Absent skips both writer.name and the
    // value, which keeps the name and value calls paired.
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMutationId as Optional.Present<String?>)
    }
    // conversationId and message are plain non-null Strings and are written on every call, even
    // when empty.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
