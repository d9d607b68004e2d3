/*
 * Writes a FaxResourceLink as a required type and a required id, in that order, into a JSON object
 * that the caller has opened. type is written by FaxResourceType_ResponseAdapter, and id by
 * StringAdapter. This input type cannot be decoded.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FaxResourceLink

public object FaxResourceLink_InputAdapter : Adapter<FaxResourceLink> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FaxResourceLink,
  ) {
    writer.name("type")
    // The enum is written as its rawValue string through the response adapter for the same enum
    // type.
    FaxResourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  /**
   * Input objects travel only in requests, so reading one throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaxResourceLink =
      throw IllegalStateException("Input type used in output position")
}
