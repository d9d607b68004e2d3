package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SendNotificationMessageRequest
import l2.c_2

/**
 * accountId is the only field that is always written. The channel requests, the metadata and the
 * scalar options appear only when they are an Optional.Present.
 */
object SendNotificationMessageRequest_InputAdapter :
    Adapter<SendNotificationMessageRequest> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendNotificationMessageRequest) {
    // The push, email and SMS requests are guarded independently, so one payload can carry any
    // combination of channels, or none.
    if (value.pushRequest is Optional.Present) {
      writer.a0("pushRequest")
      c_2.d(c_2.b(c_2.c(PushNotificationRequest_InputAdapter,
          false))).c(writer, customScalarAdapters, value.pushRequest)
    }
    if (value.emailRequest is Optional.Present) {
      writer.a0("emailRequest")
      c_2.d(c_2.b(c_2.c(EmailNotificationRequest_InputAdapter,
          false))).c(writer, customScalarAdapters, value.emailRequest)
    }
    if (value.smsRequest is Optional.Present) {
      writer.a0("smsRequest")
      c_2.d(c_2.b(c_2.c(SmsNotificationRequest_InputAdapter,
          false))).c(writer, customScalarAdapters, value.smsRequest)
    }
    writer.a0("accountId")
    c_2.a.toJson(writer, customScalarAdapters, value.accountId)
    if (value.path is Optional.Present) {
      writer.a0("path")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.path)
    }
    if (value.amplitudeIdentifier is Optional.Present) {
      writer.a0("amplitudeIdentifier")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.amplitudeIdentifier)
    }
    if (value.campaignId is Optional.Present) {
      writer.a0("campaignId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.campaignId)
    }
    // sendTime uses c_2.m, and sendNotificationAsync uses c_2.l rather than c_2.i. Each wrapper
    // must match its field's type.
    if (value.sendTime is Optional.Present) {
      writer.a0("sendTime")
      c_2.d(c_2.m).c(writer, customScalarAdapters, value.sendTime)
    }
    if (value.sendNotificationAsync is Optional.Present) {
      writer.a0("sendNotificationAsync")
      c_2.d(c_2.l).c(writer, customScalarAdapters,
          value.sendNotificationAsync)
    }
    if (value.brandName is Optional.Present) {
      writer.a0("brandName")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.brandName)
    }
    // Delegates to SendNotificationMessageMetadata_InputAdapter, which writes each of its keys
    // only when it is set.
    if (value.metadata is Optional.Present) {
      writer.a0("metadata")
      c_2.d(c_2.b(c_2.c(SendNotificationMessageMetadata_InputAdapter,
          false))).c(writer, customScalarAdapters, value.metadata)
    }
  }

  /**
   * Always throws, because this input is write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendNotificationMessageRequest = throw IllegalStateException("Input type used in output position")
}
