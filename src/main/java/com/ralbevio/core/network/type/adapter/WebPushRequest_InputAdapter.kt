/*
 * Writes a WebPushRequest as a GraphQL input object with two string keys, messageBody then title,
 * and emits both every time; fromJson always throws because this type only appears in requests.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WebPushRequest

object WebPushRequest_InputAdapter : Adapter<WebPushRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WebPushRequest {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WebPushRequest,
  ) {
    // The order of these calls sets the key order in the request JSON, and the braces around the
    // pair are left to the caller.
    writer.name("messageBody")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageBody)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
