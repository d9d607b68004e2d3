/*
 * Writes a GetCareSupportNotesInput's one required string field into the caller's open JSON
 * object. Any attempt to read the type from JSON throws, because the type is used only as request
 * input.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCareSupportNotesInput_InputAdapter : Adapter<com.ralbevio.core.network.type.GetCareSupportNotesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ralbevio.core.network.type.GetCareSupportNotesInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.ralbevio.core.network.type.GetCareSupportNotesInput
  ) {
    // There is no Optional.Present check here, so pxServiceDeliveryID is written on every call.
    writer.name("pxServiceDeliveryID")
    // StringAdapter needs a non-null value, so the pair is always a JSON string, for example
    // "pxServiceDeliveryID": "d42".
    StringAdapter.toJson(writer, customScalarAdapters, value.pxServiceDeliveryID)
  }
}
