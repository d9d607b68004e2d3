package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WebPushRequest
import l2.a_2
import l2.c_2
import l2.r

object WebPushRequest_InputAdapter : a_2<WebPushRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      WebPushRequest {
    // Input types are never deserialized, so calling fromJson here always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: WebPushRequest,
  ) {
    // Both keys are written unconditionally, messageBody before title.
    writer.a0("messageBody")
    c_2.a.toJson(writer, customScalarAdapters, value.messageBody)
    writer.a0("title")
    c_2.a.toJson(writer, customScalarAdapters, value.title)
  }
}
