/*
 * Turns a SendClientNotificationEventRequest into the fields of a GraphQL input object. accountId
 * and the four typed fields platform, eventType, channelType and appBranding are written every
 * time, and the four nullable strings are written only when set. toJson emits name/value pairs in
 * a fixed order and never opens or closes the object itself, so the caller must have begun an
 * object first. fromJson only throws: values of this type are written out and never read back.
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
import com.ralbevio.core.network.type.SendClientNotificationEventRequest

object SendClientNotificationEventRequest_InputAdapter : Adapter<SendClientNotificationEventRequest> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendClientNotificationEventRequest) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    // deviceId is written only when it is an Optional.Present. Any other value drops both the key and its
    // value from the object.
    if (value.deviceId is Optional.Present) {
      writer.name("deviceId")
      // present() unwraps the Optional, and NullableStringAdapter writes a null inside it as JSON
      // null. So Optional.Present(null) sends "deviceId": null, while an absent value sends no key
      // at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
    }
    if (value.sfmcDeviceId is Optional.Present) {
      writer.name("sfmcDeviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sfmcDeviceId)
    }
    // platform, eventType, channelType and appBranding have no Optional check, so these four keys
    // appear in every request, each written through its own type's adapter.
    writer.name("platform")
    PlatformType_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("eventType")
    EventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.eventType)
    writer.name("channelType")
    ChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, value.channelType)
    writer.name("appBranding")
    AppBrandingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.appBranding)
    if (value.messageKey is Optional.Present) {
      writer.name("messageKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.messageKey)
    }
    if (value.devicePushToken is Optional.Present) {
      writer.name("devicePushToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.devicePushToken)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendClientNotificationEventRequest
      = throw IllegalStateException("Input type used in output position")
}
