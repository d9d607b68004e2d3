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

/**
 * Serializes this request as an input object. Writing is the only supported direction.
 */
object SendClientNotificationEventRequest_InputAdapter : Adapter<SendClientNotificationEventRequest> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendClientNotificationEventRequest) {
    writer.a0("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    // deviceId is written only when it is an Optional.Present. Any other value drops both the key and its
    // value from the object.
    if (value.deviceId is Optional.Present) {
      writer.a0("deviceId")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.deviceId)
    }
    if (value.sfmcDeviceId is Optional.Present) {
      writer.a0("sfmcDeviceId")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.sfmcDeviceId)
    }
    writer.a0("platform")
    PlatformType_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.a0("eventType")
    EventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.eventType)
    writer.a0("channelType")
    ChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, value.channelType)
    writer.a0("appBranding")
    AppBrandingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.appBranding)
    if (value.messageKey is Optional.Present) {
      writer.a0("messageKey")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.messageKey)
    }
    if (value.devicePushToken is Optional.Present) {
      writer.a0("devicePushToken")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.devicePushToken)
    }
  }

  /**
   * Always throws, because this type is only ever sent and never read back from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendClientNotificationEventRequest
      = throw IllegalStateException("Input type used in output position")
}
