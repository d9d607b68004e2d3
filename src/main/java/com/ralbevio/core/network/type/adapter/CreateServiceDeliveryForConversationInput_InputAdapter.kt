/*
 * Writes a CreateServiceDeliveryForConversationInput into an open JSON object and refuses to read
 * one back. Five string fields and the isTransfer boolean are written in a fixed order through the
 * non-null String and Boolean adapters. For initialMessage, Present(null) and Absent give
 * different output.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateServiceDeliveryForConversationInput

@StabilityInferred(parameters = 1)
public object CreateServiceDeliveryForConversationInput_InputAdapter :
    Adapter<CreateServiceDeliveryForConversationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateServiceDeliveryForConversationInput {
    // Input objects are send-only, so decoding throws IllegalStateException straight away.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateServiceDeliveryForConversationInput,
  ) {
    writer.name("conversationId")
    // StringAdapter takes a non-null String, so each of these ids must be set before serializing.
    // There is no way to omit them.
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("intent")
    StringAdapter.toJson(writer, customScalarAdapters, value.intent)
    writer.name("initiatorMessagingUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.initiatorMessagingUserId)
    writer.name("memberAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberAccountId)
    writer.name("messageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
    writer.name("isTransfer")
    // isTransfer is always written as a JSON true or false and is never omitted.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTransfer)
    // initialMessage is the one field left out unless it is an Optional.Present.
    if (value.initialMessage is Optional.Present) {
      writer.name("initialMessage")
      // Present(null) writes "initialMessage": null, which differs from leaving the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initialMessage)
    }
  }
}
