package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateServiceDeliveryForConversationInput
import l2.c_2

/**
 * Serializes a service-delivery input. fromJson always throws since input types are only written.
 */
@StabilityInferred(parameters = 1)
public object CreateServiceDeliveryForConversationInput_InputAdapter :
    Adapter<CreateServiceDeliveryForConversationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateServiceDeliveryForConversationInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateServiceDeliveryForConversationInput,
  ) {
    // The six fields up to isTransfer are always written in this order, with no presence check.
    writer.a0("conversationId")
    c_2.a.toJson(writer, customScalarAdapters, value.conversationId)
    writer.a0("intent")
    c_2.a.toJson(writer, customScalarAdapters, value.intent)
    writer.a0("initiatorMessagingUserId")
    c_2.a.toJson(writer, customScalarAdapters, value.initiatorMessagingUserId)
    writer.a0("memberAccountId")
    c_2.a.toJson(writer, customScalarAdapters, value.memberAccountId)
    writer.a0("messageId")
    c_2.a.toJson(writer, customScalarAdapters, value.messageId)
    writer.a0("isTransfer")
    c_2.f.toJson(writer, customScalarAdapters, value.isTransfer)
    // initialMessage is the one field left out unless it is an Optional.Present.
    if (value.initialMessage is Optional.Present) {
      writer.a0("initialMessage")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.initialMessage)
    }
  }
}
