package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EmailNotificationRequest

import l2.c_2

@StabilityInferred(parameters = 1)
object EmailNotificationRequest_InputAdapter : Adapter<EmailNotificationRequest> {
  /**
   * Never returns, because this type is input-only. Reading one from a response is an error, not a
   * silently built object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmailNotificationRequest {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmailNotificationRequest,
  ) {
    // Fields that are not an Optional.Present are skipped entirely, key included. An unset field is therefore
    // absent from the JSON, not written as null.
    if (value.sendDefinitionId is Optional.Present) {
      writer.a0("sendDefinitionId")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.sendDefinitionId)
    }
    if (value.messageOverride is Optional.Present) {
      writer.a0("messageOverride")
      c_2.d(c_2.b(c_2.c(MessageOverride_InputAdapter,
          false))).c(writer, customScalarAdapters, value.messageOverride)
    }
    if (value.emailAddressOverride is Optional.Present) {
      writer.a0("emailAddressOverride")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.emailAddressOverride)
    }
    if (value.attributes is Optional.Present) {
      writer.a0("attributes")
      // attributes and templates share this nested list shape and differ only in their element
      // adapter.
      c_2.d(c_2.b(c_2.a(c_2.c(EmailAttribute_InputAdapter,
          false)))).c(writer, customScalarAdapters, value.attributes)
    }
    if (value.notificationFreezeDuration is Optional.Present) {
      writer.a0("notificationFreezeDuration")
      c_2.d(c_2.k).c(writer, customScalarAdapters,
          value.notificationFreezeDuration)
    }
    if (value.templates is Optional.Present) {
      writer.a0("templates")
      c_2.d(c_2.b(c_2.a(c_2.c(MessageTemplate_InputAdapter,
          false)))).c(writer, customScalarAdapters, value.templates)
    }
  }
}
