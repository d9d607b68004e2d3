/*
 * Writes a ClaimAndCompleteInput, all four of whose fields are optional, and rejects decoding.
 * Each key is written only when its Optional is Present, in declaration order, so an input with
 * every field Absent produces no keys at all.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.ralbevio.core.network.type.ClaimAndCompleteInput

public object ClaimAndCompleteInput_InputAdapter : Adapter<ClaimAndCompleteInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClaimAndCompleteInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimAndCompleteInput,
  ) {
    if (value.claimerId is Optional.Present) {
      writer.name("claimerId")
      NullableStringAdapter.optional().toJson(writer,
          customScalarAdapters, value.claimerId)
    }
    if (value.errandResources is Optional.Present) {
      writer.name("errandResources")
      // Read the chain inside out: each DoctorSelectionInput gets its own braces, any element may
      // be null, the list itself may be null, and optional turns the Optional into its inner
      // value. Example: Present(listOf(a, null)) writes [ {...}, null ].
      DoctorSelectionInput_InputAdapter.obj(false).nullable().list().nullable().optional()
          .toJson(writer, customScalarAdapters, value.errandResources)
    }
    if (value.statusCode is Optional.Present) {
      writer.name("statusCode")
      NullableStringAdapter.optional().toJson(writer,
          customScalarAdapters, value.statusCode)
    }
    if (value.statusMessage is Optional.Present) {
      writer.name("statusMessage")
      NullableStringAdapter.optional().toJson(writer,
          customScalarAdapters, value.statusMessage)
    }
  }
}
