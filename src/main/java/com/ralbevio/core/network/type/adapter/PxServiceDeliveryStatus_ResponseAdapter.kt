/*
 * Converts the PxServiceDeliveryStatus enum to and from its JSON string form. fromJson reads one
 * string token and resolves it through safeValueOf, and toJson writes the enum's rawValue. The
 * object keeps no state, so one instance serves every call.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PxServiceDeliveryStatus

@StabilityInferred(parameters = 1)
object PxServiceDeliveryStatus_ResponseAdapter : Adapter<PxServiceDeliveryStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PxServiceDeliveryStatus {
    // If nextString returns null, the !! throws NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return PxServiceDeliveryStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxServiceDeliveryStatus,
  ) {
    writer.value(value.rawValue)
  }
}
