/*
 * Writes an RteProxyInput as a JSON object. The required rteRequest string and the nested channel
 * object come first, and cacheControl and inquiryType follow only when present.
 * RteChannelInput_InputAdapter and CacheControlInput_InputAdapter write the nested objects, and
 * InquiryType_ResponseAdapter writes the enum.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RteProxyInput

object RteProxyInput_InputAdapter : Adapter<RteProxyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RteProxyInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RteProxyInput,
  ) {
    writer.name("rteRequest")
    StringAdapter.toJson(writer, customScalarAdapters, value.rteRequest)
    writer.name("channel")
    // obj() wraps the channel adapter so that it opens and closes a nested JSON object around the
    // name and endpoint keys that RteChannelInput_InputAdapter writes.
    RteChannelInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.channel)
    if (value.cacheControl is Optional.Present) {
      writer.name("cacheControl")
      // cacheControl and inquiryType are written only when they are Optional.Present. Their element adapters
      // are wrapped by nullable() before present().
      CacheControlInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cacheControl)
    }
    if (value.inquiryType is Optional.Present) {
      writer.name("inquiryType")
      // inquiryType is an enum, so it needs no obj() wrapper. nullable() lets a Present(null)
      // write a JSON null instead of handing null to the enum adapter.
      InquiryType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.inquiryType)
    }
  }
}
