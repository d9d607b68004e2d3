package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ChatBotType
import com.ralbevio.core.network.type.ConversationMetadataInput
import com.ralbevio.core.network.type.ConversationType
import com.ralbevio.core.network.type.MemberRelationshipInput

/**
 * Writes a ConversationMetadataInput as a JSON object. Each field is written only when its value
 * is an Optional.Present, so any other field leaves no key at all.
 */
@StabilityInferred(parameters = 1)
public object ConversationMetadataInput_InputAdapter : Adapter<ConversationMetadataInput> {
  /**
   * Input types are only ever sent, so any attempt to read one throws instead of returning a
   * value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationMetadataInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConversationMetadataInput,
  ) {
    // The `is` check can only see Optional.Present. The String? argument in the cast below is erased and is
    // not checked at run time; it rests on the field's declared type.
    if (value.serviceDeliveryID is Optional.Present) {
        // The key must be written before its value. The string is the wire name and must match
        // exactly.
        writer.a0("serviceDeliveryID")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.serviceDeliveryID as Optional.Present<*>)
    }
    if (value.dODConversationID is Optional.Present) {
        writer.a0("dODConversationID")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.dODConversationID as Optional.Present<*>)
    }
    if (value.jarvisConversationID is Optional.Present) {
        writer.a0("jarvisConversationID")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.jarvisConversationID as Optional.Present<*>)
    }
    if (value.conversationType is Optional.Present) {
        writer.a0("conversationType")
        // Enum fields reuse the response adapter, which writes the enum's rawValue.
        ConversationType_ResponseAdapter.nullable().present().c(writer, customScalarAdapters, value.conversationType as Optional.Present<*>)
    }
    if (value.chatBotType is Optional.Present) {
        writer.a0("chatBotType")
        ChatBotType_ResponseAdapter.nullable().present().c(writer, customScalarAdapters, value.chatBotType as Optional.Present<*>)
    }
    if (value.memberConversationIsAboutAccountID is Optional.Present) {
        writer.a0("memberConversationIsAboutAccountID")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.memberConversationIsAboutAccountID as Optional.Present<*>)
    }
    if (value.memberRelationship is Optional.Present) {
        writer.a0("memberRelationship")
        MemberRelationshipInput_ResponseAdapter.nullable().present().c(writer, customScalarAdapters, value.memberRelationship as Optional.Present<*>)
    }
    if (value.requesterPreferredName is Optional.Present) {
        writer.a0("requesterPreferredName")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.requesterPreferredName as Optional.Present<*>)
    }
    if (value.primaryAccountID is Optional.Present) {
        writer.a0("primaryAccountID")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.primaryAccountID as Optional.Present<*>)
    }
  }
}
