/*
 * Serializes a MobilePushRequest into an input JSON object, writing its fields in a fixed order.
 * Scalar fields go through Apollo's nullable scalar adapters wrapped with present(). Nested inputs
 * are handed to MessageOverride_InputAdapter, NotificationAttribute_InputAdapter and
 * MessageTemplate_InputAdapter, wrapped with obj, list, nullable and present to match their shape.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MessageTemplate
import com.ralbevio.core.network.type.MobilePushRequest
import com.ralbevio.core.network.type.NotificationAttribute

/**
 * Writes [MobilePushRequest] as an input object; every field is optional and written only when present.
 * Reading it back is not supported.
 */
@StabilityInferred(parameters = 1)
public object MobilePushRequest_InputAdapter : Adapter<MobilePushRequest> {
  /**
   * Throwing here keeps the adapter write-only, so a response that held this type fails at parse
   * time.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobilePushRequest = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobilePushRequest,
  ) {
    // Every field has its own Optional.Present check, so each key appears only when set. A request with
    // nothing set writes no keys.
    if (value.messageId is Optional.Present) {
      writer.name("messageId")
      // present() unwraps the Optional.Present and the nullable adapter writes either the string
      // or JSON null, so Optional.Present(null) still emits the key with a null value.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.messageId as Optional.Present<String?>)
    }
    if (value.messageOverride is Optional.Present) {
      writer.name("messageOverride")
      // obj() opens a nested object written by MessageOverride_InputAdapter, and nullable() writes
      // JSON null when the present value is null.
      MessageOverride_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.messageOverride)
    }
    if (value.notificationFreezeDuration is Optional.Present) {
      writer.name("notificationFreezeDuration")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.notificationFreezeDuration)
    }
    // The key keeps its leading capital exactly as sent, so renaming the property would not change
    // the JSON key.
    if (value.OverrideSuppressionWindow is Optional.Present) {
      writer.name("OverrideSuppressionWindow")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.OverrideSuppressionWindow)
    }
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      // obj writes each element as an object and list wraps them in a JSON array. nullable lets
      // the whole list be null, and present unwraps the Optional. Single elements are not
      // nullable.
      NotificationAttribute_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.attributes as Optional.Present<List<NotificationAttribute>?>)
    }
    if (value.templates is Optional.Present) {
      writer.name("templates")
      // Uses the same chain as attributes, but each element goes through
      // MessageTemplate_InputAdapter, which always writes that template's id.
      MessageTemplate_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.templates as Optional.Present<List<MessageTemplate>?>)
    }
  }
}
