/*
 * Writes AddExistingMessagingUserInput as GraphQL input fields. It writes accountId, accountType,
 * messagingUserId and an optional nickname in that order. accountType goes through an enum adapter
 * rather than StringAdapter. Reading from JSON is not supported and throws IllegalStateException.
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
import com.ralbevio.core.network.type.AddExistingMessagingUserInput

object AddExistingMessagingUserInput_InputAdapter :
    Adapter<AddExistingMessagingUserInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddExistingMessagingUserInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddExistingMessagingUserInput
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("accountType")
    // accountType is written with MessagingAccountTypeInput_ResponseAdapter, so its JSON form is
    // whatever that adapter writes for the value.
    MessagingAccountTypeInput_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.accountType)
    writer.name("messagingUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.messagingUserId)
    // nickname appears only when Present. For example, Absent writes nothing, Present(null) writes
    // "nickname": null, and Present("Jo") writes "nickname": "Jo".
    if (value.nickname is Optional.Present) {
      writer.name("nickname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nickname)
    }
  }
}
