/*
 * Writes an EmailNotificationRequest as a GraphQL input object and refuses to read one back.
 * toJson writes only key and value pairs, with no beginObject or endObject of its own, so the
 * object must already be open, for example by an obj() wrapper. Keys come out in the order of the
 * checks below. Each value passes through an adapter chain: present() unwraps the Optional,
 * nullable() writes JSON null for a null inner value, list() writes a JSON array, and obj() nests
 * another input adapter.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EmailNotificationRequest

@StabilityInferred(parameters = 1)
object EmailNotificationRequest_InputAdapter : Adapter<EmailNotificationRequest> {
  /**
   * Input objects are only sent and never parsed from a response, so any attempt to read one fails
   * at once.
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
      writer.name("sendDefinitionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sendDefinitionId)
    }
    if (value.messageOverride is Optional.Present) {
      writer.name("messageOverride")
      // Optional.Present(null) writes "messageOverride": null, because nullable() emits null
      // without calling the nested object adapter.
      MessageOverride_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.messageOverride)
    }
    if (value.emailAddressOverride is Optional.Present) {
      writer.name("emailAddressOverride")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.emailAddressOverride)
    }
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      // list() sits before nullable(), so the list itself may be null but its elements may not.
      // For example, Present(listOf(a, b)) writes an array of two objects, and Present(null)
      // writes null.
      EmailAttribute_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.attributes)
    }
    if (value.notificationFreezeDuration is Optional.Present) {
      writer.name("notificationFreezeDuration")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.notificationFreezeDuration)
    }
    if (value.templates is Optional.Present) {
      writer.name("templates")
      // This follows the same shape as attributes, a nullable list of non-null nested template
      // objects.
      MessageTemplate_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.templates)
    }
  }
}
