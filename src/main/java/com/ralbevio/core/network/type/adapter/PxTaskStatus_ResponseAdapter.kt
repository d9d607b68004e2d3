/*
 * Maps PxTaskStatus to and from a JSON string. fromJson reads one string token and hands it to
 * safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PxTaskStatus

@StabilityInferred(parameters = 1)
object PxTaskStatus_ResponseAdapter : Adapter<PxTaskStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PxTaskStatus {
    val rawValue = reader.nextString()!!
    return PxTaskStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxTaskStatus,
  ) {
    // Writes only the value, so any field name must be written by the caller beforehand.
    writer.value(value.rawValue)
  }
}
