/*
 * Produces the JSON fields for SendFileMessageInput with one name call followed by one value call
 * per key, which keeps each key paired with its value. Nothing here opens or closes the enclosing
 * object, so the caller must do that. fromJson throws because this input type is write-only.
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
import com.ralbevio.core.network.type.SendFileMessageInput

/**
 * chatUserId, conversationId and fileUrl are always sent. clientMutationId and filename are sent
 * only when they are an Optional.Present.
 */
object SendFileMessageInput_InputAdapter : Adapter<SendFileMessageInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendFileMessageInput) {
    writer.name("chatUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.chatUserId)
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // Optional.Present(null) writes "clientMutationId": null. That is different from an absent
      // value, which leaves the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    // fileUrl goes out as a plain string, and no URL check is made here.
    writer.name("fileUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileUrl)
    if (value.filename is Optional.Present) {
      writer.name("filename")
      // filename follows the same rule: a present null is written as JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.filename)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendFileMessageInput = throw IllegalStateException("Input type used in output position")
}
