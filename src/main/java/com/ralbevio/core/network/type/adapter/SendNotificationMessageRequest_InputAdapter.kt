/*
 * Builds the JSON fields of SendNotificationMessageRequest, which carries push, email and SMS
 * channel requests plus delivery options for one account. Each channel request and the metadata go
 * through their own input adapters, wrapped as obj().nullable().present(). With that wrapping, a
 * present null is written as JSON null and an absent one is left out. toJson writes only
 * name/value pairs, in code order, and the enclosing object is opened by the caller. fromJson
 * throws because the type is write-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendNotificationMessageRequest

/**
 * accountId is the only field that is always written. The channel requests, the metadata and the
 * scalar options appear only when they are an Optional.Present.
 */
object SendNotificationMessageRequest_InputAdapter :
    Adapter<SendNotificationMessageRequest> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendNotificationMessageRequest) {
    if (value.pushRequest is Optional.Present) {
      writer.name("pushRequest")
      // Any mix of the three channel keys can appear, including none of them. For example, if only
      // pushRequest is present, pushRequest is written and emailRequest and smsRequest are
      // skipped.
      PushNotificationRequest_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pushRequest)
    }
    if (value.emailRequest is Optional.Present) {
      writer.name("emailRequest")
      EmailNotificationRequest_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.emailRequest)
    }
    if (value.smsRequest is Optional.Present) {
      writer.name("smsRequest")
      SmsNotificationRequest_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.smsRequest)
    }
    writer.name("accountId")
    // accountId has no Optional check, so every serialized request carries it.
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    if (value.path is Optional.Present) {
      writer.name("path")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.path)
    }
    if (value.amplitudeIdentifier is Optional.Present) {
      writer.name("amplitudeIdentifier")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.amplitudeIdentifier)
    }
    if (value.campaignId is Optional.Present) {
      writer.name("campaignId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.campaignId)
    }
    // sendTime uses NullableAnyAdapter, and sendNotificationAsync uses NullableBooleanAdapter rather than NullableStringAdapter. Each wrapper
    // must match its field's type.
    if (value.sendTime is Optional.Present) {
      writer.name("sendTime")
      // NullableAnyAdapter writes whatever value sendTime holds, and a present null becomes JSON
      // null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sendTime)
    }
    if (value.sendNotificationAsync is Optional.Present) {
      writer.name("sendNotificationAsync")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.sendNotificationAsync as Optional.Present<Boolean?>)
    }
    if (value.brandName is Optional.Present) {
      writer.name("brandName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandName)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      // metadata is written by SendNotificationMessageMetadata_InputAdapter, and obj() opens and
      // closes its object. So a metadata value with none of its ids present yields "metadata": {}.
      SendNotificationMessageMetadata_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendNotificationMessageRequest = throw IllegalStateException("Input type used in output position")
}
