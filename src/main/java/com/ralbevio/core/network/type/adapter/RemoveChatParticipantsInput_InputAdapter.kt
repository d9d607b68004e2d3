/*
 * Serializes RemoveChatParticipantsInput as GraphQL input JSON: an array of chat user id strings,
 * an optional clientMutationId and a conversationId. The keys are written in that fixed order, and
 * decoding throws.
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
import com.ralbevio.core.network.type.RemoveChatParticipantsInput

@StabilityInferred(parameters = 1)
public object RemoveChatParticipantsInput_InputAdapter : Adapter<RemoveChatParticipantsInput> {
  /**
   * Reading this input type from JSON is never supported and always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveChatParticipantsInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveChatParticipantsInput,
  ) {
    writer.name(name = "chatUserIds")
    // list() writes a JSON array of plain strings, so ids "a" and "b" produce
    // "chatUserIds":["a","b"].
    StringAdapter.list().toJson(writer, customScalarAdapters, `value`.chatUserIds)
    // clientMutationId is written only when it is an Optional.Present; otherwise its key is left out entirely,
    // not sent as null.
    if (value.clientMutationId is Optional.Present) {
      writer.name(name = "clientMutationId")
      // present() unwraps the Present value before NullableStringAdapter writes it, so
      // Optional.Present(null) sends an explicit JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name(name = "conversationId")
    // conversationId uses the non-null StringAdapter and is therefore always written, whatever
    // happened with clientMutationId.
    StringAdapter.toJson(writer, customScalarAdapters, `value`.conversationId)
  }
}
