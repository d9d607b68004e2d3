package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import api.Adapter
import api.CustomScalarAdapters
import com.ralbevio.core.network.type.PxServiceDeliveryStatus
import json.JsonReader
import json.JsonWriter
import util.ErrorLogger

/**
 * The enum travels as its raw string. fromJson maps the string it reads through safeValueOf, and
 * toJson writes rawValue back.
 */
@StabilityInferred(parameters = 1)
object PxServiceDeliveryStatus_ResponseAdapter : Adapter<PxServiceDeliveryStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PxServiceDeliveryStatus {
    val rawValue = ErrorLogger.readStringOrThrow(reader, "reader", customScalarAdapters, "customScalarAdapters")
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
