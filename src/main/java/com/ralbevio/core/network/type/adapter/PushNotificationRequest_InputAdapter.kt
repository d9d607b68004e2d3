/*
 * Writes a PushNotificationRequest as GraphQL input fields, and reading one throws. Each of its
 * two nested requests is included only when it is Optional.Present, so a request can carry the
 * mobile request, the web request, both, or neither.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PushNotificationRequest
import com.apollographql.apollo3.api.Optional

public object PushNotificationRequest_InputAdapter : Adapter<PushNotificationRequest> {
  /**
   * This adapter is one-way: asking it to parse a response always fails.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PushNotificationRequest = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PushNotificationRequest,
  ) {
    if (value.mobilePushRequest is Optional.Present) {
      writer.name("mobilePushRequest")
      // The nested request is written as its own JSON object through obj(). A Present null is
      // written as null instead of as an object.
      MobilePushRequest_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.mobilePushRequest)
    }
    if (value.webPushRequest is Optional.Present) {
      writer.name("webPushRequest")
      WebPushRequest_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.webPushRequest)
    }
  }
}
