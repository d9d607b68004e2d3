/*
 * Writes a SendSmsMessageInput as three required fields of a GraphQL input object. There are no
 * Optional fields, so every key is emitted on every call, and fromJson throws because the type is
 * input-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SendSmsMessageInput

object SendSmsMessageInput_InputAdapter : Adapter<SendSmsMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSmsMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSmsMessageInput) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("messageType")
    // messageType goes through SmsMessageType_ResponseAdapter rather than StringAdapter, so its
    // JSON form is whatever that adapter writes.
    SmsMessageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.messageType)
    writer.name("toPhone")
    StringAdapter.toJson(writer, customScalarAdapters, value.toPhone)
  }
}
