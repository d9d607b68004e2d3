/*
 * Serializes a ConversationMetadataInput into the fields of a JSON object for a GraphQL request,
 * and has no reading path, so fromJson only throws. toJson goes through nine optional fields in a
 * fixed order. For each field that holds an Optional.Present, it writes the key and then the value
 * through a present() adapter, either NullableStringAdapter or a nullable() wrapper around another
 * type adapter. Keys appear in the JSON in the same order as the if blocks.
 */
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
   * An input type is never parsed here, so any call throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationMetadataInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs and never begins or ends the object, so the caller must already
   * have opened one, as obj() does for nested inputs. Example: serviceDeliveryID = Present("abc"),
   * conversationType = Present(null) and all others Absent gives
   * "serviceDeliveryID":"abc","conversationType":null. A Present(null) writes an explicit null,
   * while an Absent field writes no key.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConversationMetadataInput,
  ) {
    // The `is` check can only see Optional.Present. The String? argument in the cast below is erased and is
    // not checked at run time; it rests on the field's declared type.
    if (value.serviceDeliveryID is Optional.Present) {
        writer.name("serviceDeliveryID")
        // present() unwraps the Optional.Present and passes the inner String? to
        // NullableStringAdapter, which writes a JSON string or null.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    }
    if (value.dODConversationID is Optional.Present) {
        writer.name("dODConversationID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dODConversationID)
    }
    if (value.jarvisConversationID is Optional.Present) {
        writer.name("jarvisConversationID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jarvisConversationID)
    }
    if (value.conversationType is Optional.Present) {
        writer.name("conversationType")
        ConversationType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.conversationType)
    }
    if (value.chatBotType is Optional.Present) {
        writer.name("chatBotType")
        ChatBotType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.chatBotType)
    }
    if (value.memberConversationIsAboutAccountID is Optional.Present) {
        writer.name("memberConversationIsAboutAccountID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.memberConversationIsAboutAccountID)
    }
    if (value.memberRelationship is Optional.Present) {
        writer.name("memberRelationship")
        MemberRelationshipInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.memberRelationship)
    }
    if (value.requesterPreferredName is Optional.Present) {
        writer.name("requesterPreferredName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.requesterPreferredName)
    }
    if (value.primaryAccountID is Optional.Present) {
        writer.name("primaryAccountID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.primaryAccountID)
    }
  }
}
