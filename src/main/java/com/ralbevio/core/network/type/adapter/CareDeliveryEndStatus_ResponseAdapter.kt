/*
 * Converts the CareDeliveryEndStatus enum to and from JSON: fromJson reads a single string and
 * resolves it with safeValueOf, and toJson writes the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareDeliveryEndStatus

public object CareDeliveryEndStatus_ResponseAdapter : Adapter<CareDeliveryEndStatus> {
  /**
   * The !! makes a null string from the reader throw a NullPointerException before safeValueOf
   * runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareDeliveryEndStatus = CareDeliveryEndStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareDeliveryEndStatus,
  ) {
    writer.value(value.rawValue)
  }
}
