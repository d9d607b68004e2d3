/*
 * Serializes SignMedicalReleaseScreenData as GraphQL input. toJson writes one "skipped" field, and
 * fromJson throws every time, so this adapter can only write.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SignMedicalReleaseScreenData

object SignMedicalReleaseScreenData_InputAdapter : Adapter<SignMedicalReleaseScreenData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignMedicalReleaseScreenData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignMedicalReleaseScreenData
  ) {
    // "skipped" is written unconditionally through the non-null BooleanAdapter. Only the
    // name/value pair is written, so the caller must already have opened the enclosing object on
    // the writer.
    writer.name("skipped")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.skipped)
  }
}
