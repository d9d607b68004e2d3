/*
 * Encodes PxTaskDisplaySortFieldInput as its rawValue string and decodes a string back through
 * safeValueOf. Although the enum's name ends in Input, this adapter works in both directions,
 * unlike the input-object adapters, whose fromJson throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PxTaskDisplaySortFieldInput

@StabilityInferred(parameters = 1)
object PxTaskDisplaySortFieldInput_ResponseAdapter : Adapter<PxTaskDisplaySortFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PxTaskDisplaySortFieldInput {
    // A null token fails at the !! before any lookup happens.
    val rawValue = reader.nextString()!!
    return PxTaskDisplaySortFieldInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxTaskDisplaySortFieldInput,
  ) {
    writer.value(value.rawValue)
  }
}
