package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import api.Adapter
import api.CustomScalarAdapters
import com.ralbevio.core.network.type.PxTaskDisplaySortFieldInput
import json.JsonReader
import json.JsonWriter

/**
 * Despite the Input suffix, this is an enum adapter. It reads a string into safeValueOf and writes
 * rawValue back unchanged.
 */
@StabilityInferred(parameters = 1)
object PxTaskDisplaySortFieldInput_ResponseAdapter : Adapter<PxTaskDisplaySortFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PxTaskDisplaySortFieldInput {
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
