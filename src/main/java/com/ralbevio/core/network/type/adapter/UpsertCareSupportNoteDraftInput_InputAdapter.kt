package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpsertCareSupportNoteDraftInput

public object UpsertCareSupportNoteDraftInput_InputAdapter : Adapter<UpsertCareSupportNoteDraftInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsertCareSupportNoteDraftInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertCareSupportNoteDraftInput,
  ) {
    // All three fields are written on every call, in the order body, title, pxServiceDeliveryID.
    // None has an Optional.Present check, so none can be omitted.
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("pxServiceDeliveryID")
    StringAdapter.toJson(writer, customScalarAdapters, value.pxServiceDeliveryID)
  }
}
