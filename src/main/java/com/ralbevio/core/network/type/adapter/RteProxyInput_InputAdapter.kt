package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RteProxyInput
import l2.c_2

object RteProxyInput_InputAdapter : Adapter<RteProxyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RteProxyInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RteProxyInput,
  ) {
    writer.a0("rteRequest")
    c_2.a.toJson(writer, customScalarAdapters, value.rteRequest)
    writer.a0("channel")
    // channel is a nested input object, serialized inline by RteChannelInput_InputAdapter. It is
    // always written.
    c_2.c(RteChannelInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.channel)
    if (value.cacheControl is Optional.Present) {
      writer.a0("cacheControl")
      // cacheControl and inquiryType are written only when they are Optional.Present. Their element adapters
      // are wrapped by c_2.b before c_2.d.
      c_2.d(c_2.b(c_2.c(CacheControlInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.cacheControl)
    }
    if (value.inquiryType is Optional.Present) {
      writer.a0("inquiryType")
      c_2.d(c_2.b(InquiryType_ResponseAdapter)).c(writer, customScalarAdapters, value.inquiryType)
    }
  }
}
