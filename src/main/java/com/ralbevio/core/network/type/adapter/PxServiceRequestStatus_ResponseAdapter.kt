/*
 * Translates PxServiceRequestStatus to and from JSON strings for the network layer. It reads with
 * nextString and safeValueOf, writes rawValue, and keeps no state between calls.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PxServiceRequestStatus

@StabilityInferred(parameters = 1)
object PxServiceRequestStatus_ResponseAdapter : Adapter<PxServiceRequestStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PxServiceRequestStatus {
    val rawValue = reader.nextString()!!
    return PxServiceRequestStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxServiceRequestStatus,
  ) {
    // Emits only the raw string with no key, so a caller writing an object field must call
    // writer.name first.
    writer.value(value.rawValue)
  }
}
