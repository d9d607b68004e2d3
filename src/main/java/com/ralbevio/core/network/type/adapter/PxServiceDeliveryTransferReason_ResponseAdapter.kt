/*
 * Maps PxServiceDeliveryTransferReason between its enum form and the JSON string carried in a
 * request or response. fromJson reads one string and resolves it through safeValueOf, and toJson
 * writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PxServiceDeliveryTransferReason

@StabilityInferred(parameters = 1)
object PxServiceDeliveryTransferReason_ResponseAdapter : Adapter<PxServiceDeliveryTransferReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PxServiceDeliveryTransferReason {
    // A JSON null fails here at the !!, so a field that may be null needs this adapter wrapped
    // with nullable(), which handles null before delegating.
    val rawValue = reader.nextString()!!
    return PxServiceDeliveryTransferReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxServiceDeliveryTransferReason,
  ) {
    writer.value(value.rawValue)
  }
}
